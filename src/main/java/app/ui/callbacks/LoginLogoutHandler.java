package app.ui.callbacks;

import com.lorsalin.amazing.box.entry.UserInfo;
import com.lorsalin.amazing.box.ui.main.act.LoginActivity;
import com.lorsalin.amazing.box.ui.main.act.MainActivity;

import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the login flow with a user info result. When action is "logout", it starts
 * MainActivity before closing the login screen. Otherwise it only closes the login screen, so the
 * screen below shows again.
 */
public final class LoginLogoutHandler extends Lambda<Unit> implements Function1<UserInfo, Unit> {
    public final String action;
    public final LoginActivity activity;


    public LoginLogoutHandler(String action, LoginActivity activity) {
        super(1);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Unit invoke(UserInfo userInfo) {
        // areEqual handles a null action, which counts as not "logout". The userInfo argument is
        // not read.
        if (Intrinsics.areEqual(this.action, "logout")) {
            CommonUtilsKt.jumpActivityDefault(this.activity, MainActivity.class, 0, null, 6);
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }

}
