package app.ui.callbacks;

import com.lorsalin.amazing.box.entry.UserInfo;
import com.lorsalin.amazing.box.ui.main.act.LoginActivity;
import com.lorsalin.amazing.box.ui.main.act.MainActivity;

import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when login succeeds and moves to the main screen whatever the user info is. MainActivity is
 * started first and the login activity is finished after.
 */
public final class LoginSuccessHandler extends Lambda<Unit> implements Function1<UserInfo, Unit> {
    public final LoginActivity activity;

    public LoginSuccessHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(UserInfo userInfo) {
        CommonUtilsKt.jumpActivityDefault(this.activity, MainActivity.class, 0, null, 6);
        this.activity.finish();
        return Unit.INSTANCE;
    }

}
