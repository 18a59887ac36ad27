/*
 * Fills the login request body with the code and phone inputs plus a device id under "uuid". The
 * id is AppInfo.deviceUuid when that is non-empty, otherwise the "device_uuid" preference. Only
 * when both are empty is a random UUID generated, saved and set on AppInfo.
 */
package com.lorsalin.amazing.box.ui.main.act;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.common.util.AppInfo;
import app.ui.style.JsonBuilder;
import app.box.ui.PrefsHelper;

public final class LoginRequestBuilder extends Lambda<Unit>
        implements Function1<JsonBuilder, Unit> {
    public final LoginActivity activity;

    public LoginRequestBuilder(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(JsonBuilder jsonBuilder) {
        jsonBuilder.put("code", this.activity.mBinding.etCode.getText());
        jsonBuilder.put("phone", this.activity.mBinding.etPhone.getText());
        String uuid;
        if (AppInfo.deviceUuid.length() == 0) {
            uuid = PrefsHelper.getInstance().prefs.getString("device_uuid", "");
            // A null or empty stored value means no id has been saved yet; the new one is written
            // with apply, which saves asynchronously, and also set in memory so later calls take
            // the first branch.
            if (uuid == null || uuid.length() == 0) {
                uuid = UUID.randomUUID().toString();
                PrefsHelper.getInstance().prefs.edit().putString("device_uuid", uuid).apply();
                AppInfo.deviceUuid = uuid;
            }
        } else {
            uuid = AppInfo.deviceUuid;
        }
        jsonBuilder.put("uuid", uuid);
        return Unit.INSTANCE;
    }
}
