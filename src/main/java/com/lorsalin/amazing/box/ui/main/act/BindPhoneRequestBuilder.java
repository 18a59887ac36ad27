/*
 * Fills the bind-phone request body from the login screen's inputs, with the code field under
 * "code" and the phone field under "phone". LoginClickListener hands it to BindPhoneRequest when
 * the screen's "type" param is "bind".
 */
package com.lorsalin.amazing.box.ui.main.act;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.style.JsonBuilder;

public final class BindPhoneRequestBuilder extends Lambda<Unit>
        implements Function1<JsonBuilder, Unit> {
    public final LoginActivity activity;

    public BindPhoneRequestBuilder(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(JsonBuilder jsonBuilder) {
        jsonBuilder.put("code", this.activity.mBinding.etCode.getText());
        jsonBuilder.put("phone", this.activity.mBinding.etPhone.getText());
        return Unit.INSTANCE;
    }
}
