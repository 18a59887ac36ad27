/*
 * Updates the account safety screen each time the observed user info changes. It writes the user
 * id, then shows either the bound phone number in the normal text color or a fixed bind prompt in
 * the background color, and it shows the write-off group only for phone login.
 */
package app.galridor;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.UserInfo;
import com.lorsalin.amazing.box.ui.main.frag.AccountSafeFragment;

import app.common.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSafeUserObserver implements Observer {
    public final AccountSafeFragment fragment;

    public AccountSafeUserObserver(AccountSafeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        UserInfo info = (UserInfo) o;
        TextView tvUserId = fragment.mBinding.userIdText;
        // A null info clears the id text instead of throwing.
        tvUserId.setText(info == null ? null : Integer.valueOf(info.getUserId()).toString());
        Boolean phoneLogin = info == null ? null : Boolean.valueOf(info.getPhoneLogin());
        Boolean yes = Boolean.TRUE;
        TextView tvUserPhone;
        Context context;
        int colorRes;
        // 未绑定手机号时提示绑定
        if (!Intrinsics.areEqual(phoneLogin, yes)) {
            fragment.mBinding.tvUserPhone.setText("\u70b9\u51fb\u7ed1\u5b9a");
            tvUserPhone = fragment.mBinding.tvUserPhone;
            context = tvUserPhone.getContext();
            colorRes = R.color.app_bg_color;
        } else {
            fragment.mBinding.tvUserPhone.setText(info.getPhonenumber());
            tvUserPhone = fragment.mBinding.tvUserPhone;
            context = tvUserPhone.getContext();
            colorRes = R.color.text_color_1;
        }
        tvUserPhone.setTextColor(ContextCompat.getColor(context, colorRes));
        // The group is visible only when info is present and getPhoneLogin is true, which is the
        // same condition that shows the phone number.
        CommonUtilsKt.setVisibleOrGone(fragment.mBinding.groupWriteOffAccount,
                Intrinsics.areEqual(info != null ? Boolean.valueOf(info.getPhoneLogin()) : null, yes));
    }
}
