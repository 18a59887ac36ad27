/*
 * Updates the profile header each time the observed user info changes. It loads the avatar only
 * when one is set, and it shows the nickname, or for phone login a masked phone number.
 */
package app.galridor;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lorsalin.amazing.box.entry.UserInfo;

import app.common.CommonUtilsKt;

public final class MyProfileUserObserver implements Observer {
    public final MineFragment fragment;

    public MyProfileUserObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        UserInfo info = (UserInfo) o;
        String maskedPhone = null;
        String avatar;
        if (info == null) {
            avatar = null;
        } else {
            avatar = info.getAvatar();
        }
        // A null or empty avatar leaves the portrait as it is, so no empty URL is passed to
        // loadImageDefault.
        if (avatar != null && avatar.length() != 0) {
            ImageView ivUserPortrait = fragment.mBinding.userPortrait;
            CommonUtilsKt.loadImageDefault(ivUserPortrait, info == null ? null : info.getAvatar(), null, 2);
        }
        TextView tvUserName = fragment.mBinding.nicknameText;
        // A null info shows an empty name.
        String displayName = "";
        if (info != null) {
            if (info.getPhoneLogin()) {
                String phonenumber = info.getPhonenumber();
                if (phonenumber != null) {
                    // A null phone number leaves maskedPhone null, so the name text is set to
                    // null. An empty number shows "".
                    if (TextUtils.isEmpty(phonenumber)) {
                        maskedPhone = "";
                    } else {
                        // 手机号中间四位替换为 ****
                        StringBuilder inserted = new StringBuilder(phonenumber).insert(3, "****");
                        // For "13812345678", the inserted text is "138****12345678". Keeping
                        // characters 0 to 7 and then 11 to the end gives "138****5678". A number
                        // needs at least 7 characters, or the append at index 11 throws.
                        StringBuilder masked = new StringBuilder(inserted.length() - 4);
                        masked.append(inserted, 0, 7);
                        masked.append(inserted, 11, inserted.length());
                        maskedPhone = masked.toString();
                    }
                }
                displayName = maskedPhone;
            } else {
                displayName = info.getNickName();
            }
        }
        tvUserName.setText(displayName);
    }
}
