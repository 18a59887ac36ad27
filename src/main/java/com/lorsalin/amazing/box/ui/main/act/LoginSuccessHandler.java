/*
 * Runs after a visitor login succeeds: it opens MainActivity and then finishes the login screen,
 * so back navigation does not return to it; the AccountInfo argument is not read.
 */
package com.lorsalin.amazing.box.ui.main.act;

import com.lorsalin.amazing.box.entry.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.common.CommonUtilsKt;

public final class LoginSuccessHandler extends Lambda<Unit>
        implements Function1<AccountInfo, Unit> {
    public final LoginActivity activity;

    public LoginSuccessHandler(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(AccountInfo accountInfo) {
        CommonUtilsKt.jumpActivityDefault(this.activity, MainActivity.class, 0, null, 6);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
