package app.ui.helper;

import android.app.Activity;
import android.text.TextUtils;

import app.core.common.util.ActivityStack;
import app.core.common.util.AppInfo;
import app.net.interceptor.ApiResponse;

import com.blankj.utilcode.util.ToastUtils;

import j.d.a.a.k_2;

import java.util.LinkedList;

import l.n.c.Intrinsics;

import q.a0;
import q.d;

public final class ResponseHelper {

    /**
     * Error codes whose messages are never shown as a toast.
     */
    public static final int[] ignoreCodes = {10603};

    /**
     * Returns null when the response has no body.
     */
    public static final <T> T extractData(a0<ApiResponse<T>> response) {
        Intrinsics.e(response, "<this>");
        ApiResponse<T> apiResponse = response.b;
        if (apiResponse == null) {
            return null;
        }
        return apiResponse.getData();
    }

    public static final <T> boolean isSuccess(a0<? extends ApiResponse<T>> response) {
        String message;
        ApiResponse<T> apiResponse = response == null ? null : response.b;
        int code = apiResponse == null ? 0 : apiResponse.getCode();
        // Success needs an HTTP success status and a body code of 0 or 200. A missing body counts
        // as code 0.
        boolean success = (response == null ? null : response.a) != null &&
                response.a.isSuccessful() &&
                (code == 0 || code == 200);
        if (response != null) {
            ApiResponse<T> body = response.b;
            String msg;
            if (body != null && (msg = body.getMsg()) != null) {
                message = msg;
            } else {
                // Fallback toast text for when the body has no message.
                message = "网络错误";
            }
            if (!success && !TextUtils.isEmpty(message) && !l.k.b.a(ignoreCodes, code)) {
                ToastUtils.c(message);
            }
        }
        // Code 401 clears the in-memory and saved login data. It then finishes activities down to
        // the bottom one and notifies the logout listener.
        if (code == 401) {
            ActivityStack activityStack = ActivityStack.INSTANCE;
            AppInfo.token = "";
            AppInfo.userId = "";
            AppInfo.loginState = 0;
            k_2.a().e("login_token", "");
            k_2.a().e("login_userId", "");
            k_2.a().e("login_phone", "");
            k_2.a().e("login_pwd", "");
            // finish every activity except the bottom one
            while (true) {
                LinkedList<Activity> activities = ActivityStack.activities;
                if (activities.size() <= 1) {
                    break;
                }
                activities.removeLast().finish();
            }
            ActivityStack.OnLogoutListener listener = ActivityStack.logoutListener;
            if (listener != null) {
                listener.onLogout();
            }
        }
        return success;
    }

    /**
     * Any exception becomes a toast and a null return, so callers must handle null.
     */
    public static final <T> a0<T> executeSafely(d<T> call) {
        Intrinsics.e(call, "<this>");
        try {
            return call.execute();
        } catch (Exception e) {
            ToastUtils.c(e.toString());
            Intrinsics.e(e.toString(), "content");
            return null;
        }
    }
}
