package com.lorsalin.amazing.box.ui.main.act;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.common.util.AppInfo;
import app.ui.style.JsonBuilder;
import lib.outline.core.support.OutlineSupport;
import lib.prefs.core.kv.PrefsManager;

public final class LoginRequestBuilder extends Lambda
        implements Function1<JsonBuilder, Unit> {
    public final LoginActivity this$0;

    public LoginRequestBuilder(LoginActivity loginActivity) {
        super(1);
        this.this$0 = loginActivity;
    }

    @Override
    public Unit invoke(JsonBuilder jsonBuilder) {
        // Field values are read when the request is built, not when the listener was created.
        OutlineSupport.putEditText(this.this$0.mBinding.etCode, jsonBuilder, "code");
        OutlineSupport.putEditText(this.this$0.mBinding.etPhone, jsonBuilder, "phone");
        String uuid;
        // Uuid source order: in-memory value, then the stored "device_uuid", then a fresh random
        // one.
        if (AppInfo.deviceUuid.length() == 0) {
            uuid = PrefsManager.getInstance().getString("device_uuid");
            if (uuid == null || uuid.length() == 0) {
                // A new uuid is generated only when both sources are empty. It is then persisted
                // and cached, so later logins reuse it.
                uuid = UUID.randomUUID().toString();
                PrefsManager.getInstance().put("device_uuid", uuid);
                AppInfo.deviceUuid = uuid;
            }
        } else {
            uuid = AppInfo.deviceUuid;
        }
        jsonBuilder.put("uuid", uuid);
        return Unit.INSTANCE;
    }
}
