package app.galridor;

import androidx.lifecycle.Observer;

import com.lorsalin.amazing.box.entry.UserInfo;
import com.lorsalin.amazing.box.ui.main.frag.SettingMainFragment;

import app.common.CommonUtilsKt;
import app.databinding.AccountSafeBaseBinding;
import app.ui.base.BaseFragment;

public final class SettingMainUserObserver implements Observer {
    public final SettingMainFragment fragment;

    public SettingMainUserObserver(SettingMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        BaseFragment fragment = this.fragment;
        UserInfo info = (UserInfo) o;
        // A null info hides the phone-login row.
        CommonUtilsKt.setVisibleOrGone(((AccountSafeBaseBinding) fragment.mBinding).logoutText,
                info == null ? false : info.getPhoneLogin());
    }
}
