package com.lorsalin.amazing.box.ui.main.act;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.style.JsonBuilder;
import lib.outline.core.support.OutlineSupport;

public final class BindPhoneRequestBuilder extends Lambda
        implements Function1<JsonBuilder, Unit> {
    public final LoginActivity this$0;

    public BindPhoneRequestBuilder(LoginActivity loginActivity) {
        super(1);
        this.this$0 = loginActivity;
    }

    @Override
    public Unit invoke(JsonBuilder jsonBuilder) {
        // Same code and phone keys as the login request.
        OutlineSupport.putEditText(this.this$0.mBinding.etCode, jsonBuilder, "code");
        OutlineSupport.putEditText(this.this$0.mBinding.etPhone, jsonBuilder, "phone");
        return Unit.INSTANCE;
    }
}
