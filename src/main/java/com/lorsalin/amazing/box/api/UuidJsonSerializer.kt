/*
 * Adds a per-install device id under the key "uuid" to the given JSONObject and returns the
 * object's JSON text. The id comes from AppInfo when set, otherwise from preferences, and only if
 * both are empty is a new random UUID created and saved.
 */
package com.lorsalin.amazing.box.api

import app.core.common.util.AppInfo
import app.box.ui.PrefsHelper
import org.json.JSONObject
import java.util.UUID

object UuidJsonSerializer : (JSONObject) -> String {
    override fun invoke(t: JSONObject): String {
        val deviceId = if (AppInfo.deviceUuid.isEmpty()) {
            var deviceId =
                PrefsHelper.getInstance().prefs.getString("device_uuid", "")
            // A missing key and an empty stored value both count as absent. A fresh id is
            // persisted with apply, which writes asynchronously, and is also cached in AppInfo.
            if (deviceId == null || deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString()
                PrefsHelper.getInstance().prefs.edit()
                    .putString("device_uuid", deviceId).apply()
                AppInfo.deviceUuid = deviceId
            }
            deviceId
        } else {
            AppInfo.deviceUuid
        }
        // put mutates the caller's object, so the JSONObject stored in JsonStore.json by
        // visitorLogin's default body also gains the uuid.
        return t.put("uuid", deviceId).toString()
    }

}
