/*
 * Runs after a phone-binding request succeeds: it reloads the user info through the login screen's
 * shared account view model and passes a BindSuccessHandler for the same activity as the
 * follow-up.
 */
package com.lorsalin.amazing.box.ui.main.act;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindPhoneCallback extends Lambda<Unit>
        implements Function0<Unit> {
    public final LoginActivity activity;

    public BindPhoneCallback(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke() {
        this.activity.viewModel.loadUserInfo(new BindSuccessHandler(this.activity));
        return Unit.INSTANCE;
    }
}
