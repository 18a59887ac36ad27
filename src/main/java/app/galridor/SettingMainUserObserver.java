/*
 * Shows the logout entry on the settings screen only for a user who logged in by phone. Null user
 * info hides it.
 */
package app.galridor;

import androidx.lifecycle.Observer;

import com.lorsalin.amazing.box.entry.UserInfo;
import com.lorsalin.amazing.box.ui.main.frag.SettingMainFragment;

import app.common.CommonUtilsKt;

public final class SettingMainUserObserver implements Observer {
    public final SettingMainFragment fragment;

    public SettingMainUserObserver(SettingMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        UserInfo info = (UserInfo) o;
        CommonUtilsKt.setVisibleOrGone(fragment.mBinding.logoutText,
                info == null ? false : info.getPhoneLogin());
    }
}
