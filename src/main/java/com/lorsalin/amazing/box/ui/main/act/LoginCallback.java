/*
 * Runs when a login request succeeds. The returned AccountInfo is not read; instead the user info
 * is reloaded through the shared account model. The result goes to a LoginLogoutHandler built with
 * the "type" value that LoginClickListener passed in.
 */
package com.lorsalin.amazing.box.ui.main.act;

import com.lorsalin.amazing.box.entry.AccountInfo;
import app.ui.callbacks.LoginLogoutHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginCallback extends Lambda<Unit>
        implements Function1<AccountInfo, Unit> {
    public final LoginActivity activity;
    public final String type;

    public LoginCallback(LoginActivity loginActivity, String type) {
        super(1);
        this.activity = loginActivity;
        this.type = type;
    }

    @Override
    public Unit invoke(AccountInfo accountInfo) {
        this.activity.viewModel.loadUserInfo(new LoginLogoutHandler(this.type, this.activity));
        return Unit.INSTANCE;
    }
}
