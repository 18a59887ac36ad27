/*
 * Helpers for Retrofit responses wrapped in ApiResponse: running a call without throwing, reading
 * the data field, and deciding whether a response succeeded. isSuccess also shows the server
 * message as a toast on failure. On a body code of 401 it clears the stored login, finishes
 * activities and notifies the ActivityStack listener.
 */
package app.ui.helper;

import android.app.Activity;
import android.text.TextUtils;

import app.box.ui.PrefsHelper;
import app.core.common.util.ActivityStack;
import app.core.common.util.AppInfo;
import app.net.interceptor.ApiResponse;

import com.blankj.utilcode.util.ToastUtils;

import java.util.LinkedList;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;

public final class ResponseHelper {

    /**
     * Failure codes listed here produce no toast; isSuccess still returns false for them.
     */
    public static final int[] ignoreCodes = {10603};

    /**
     * Returns null when the body is absent, as Retrofit leaves it for non-2xx HTTP statuses.
     */
    public static final <T> T extractData(Response<ApiResponse<T>> response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        ApiResponse<T> apiResponse = response.body();
        if (apiResponse == null) {
            return null;
        }
        return apiResponse.getData();
    }

    public static final <T> boolean isSuccess(Response<? extends ApiResponse<T>> response) {
        String message;
        ApiResponse<T> apiResponse = response == null ? null : response.body();
        // A missing body counts as code 0, so a 2xx response with no body is treated as a success.
        int code = apiResponse == null ? 0 : apiResponse.getCode();
        // Success needs a raw response, a 2xx HTTP status and a body code of 0 or 200; for
        // example, status 200 with code 500 is a failure.
        boolean success = (response == null ? null : response.raw()) != null &&
                response.isSuccessful() &&
                (code == 0 || code == 200);
        if (response != null) {
            ApiResponse<T> body = response.body();
            String msg;
            if (body != null && (msg = body.getMsg()) != null) {
                message = msg;
            } else {
                // Fallback text shown when the body or its message is missing.
                message = "网络错误";
            }
            if (!success && !TextUtils.isEmpty(message) && !ArraysKt.contains(ignoreCodes, code)) {
                ToastUtils.showShort(message);
            }
        }
        // This runs after the toast, so an expired login first shows the server message and then
        // clears the token, user id, phone and password, both in memory and in preferences.
        if (code == 401) {
            ActivityStack activityStack = ActivityStack.INSTANCE;
            AppInfo.loginToken = "";
            AppInfo.userId = "";
            PrefsHelper.getInstance().prefs.edit().putString("login_token", "").apply();
            PrefsHelper.getInstance().prefs.edit().putString("login_userId", "").apply();
            PrefsHelper.getInstance().prefs.edit().putString("login_phone", "").apply();
            PrefsHelper.getInstance().prefs.edit().putString("login_pwd", "").apply();
            // finish every activity except the bottom one
            while (true) {
                LinkedList<Activity> activities = ActivityStack.activities;
                if (activities.size() <= 1) {
                    break;
                }
                activities.removeFirst().finish();
            }
            ActivityStack.Callback listener = ActivityStack.listener;
            if (listener != null) {
                listener.onLoginExpired();
            }
        }
        return success;
    }

    /**
     * Runs the call synchronously on the current thread. Any exception is shown as a toast and
     * turned into a null return, so callers must check for null.
     */
    public static final <T> Response<T> executeSafely(Call<T> call) {
        Intrinsics.checkNotNullParameter(call, "<this>");
        try {
            return call.execute();
        } catch (Exception e) {
            ToastUtils.showShort(e.toString());
            Intrinsics.checkNotNullParameter(e.toString(), "content");
            return null;
        }
    }
}
