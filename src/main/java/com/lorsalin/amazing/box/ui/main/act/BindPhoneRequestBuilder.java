package com.lorsalin.amazing.box.ui.main.act;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.style.JsonBuilder;

public final class BindPhoneRequestBuilder extends Lambda<Unit>
        implements Function1<JsonBuilder, Unit> {
    public final LoginActivity this$0;

    public BindPhoneRequestBuilder(LoginActivity loginActivity) {
        super(1);
        this.this$0 = loginActivity;
    }

    @Override
    public Unit invoke(JsonBuilder jsonBuilder) {
        // Same code and phone keys as the login request.
        jsonBuilder.put("code", this.this$0.mBinding.etCode.getText());
        jsonBuilder.put("phone", this.this$0.mBinding.etPhone.getText());
        return Unit.INSTANCE;
    }
}
