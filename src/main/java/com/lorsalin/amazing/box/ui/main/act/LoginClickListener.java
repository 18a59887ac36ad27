/*
 * Handles taps on the login button and drops any tap that comes within 450 ms of the last accepted
 * one. An accepted tap reads the screen's "type" param and sends one of two requests through
 * ApiManagerKt.Api on the shared account model. One is a login request built by
 * LoginRequestBuilder and finished by LoginCallback. The other is a bind-phone request built by
 * BindPhoneRequestBuilder and finished by BindPhoneCallback.
 */
package com.lorsalin.amazing.box.ui.main.act;

import android.view.View;

import com.lorsalin.amazing.box.api.ApiManagerKt;
import app.api.AccountViewModel;
import app.api.BindPhoneRequest;
import app.api.LoginRequest;

import kotlin.jvm.internal.Ref;

public final class LoginClickListener implements View.OnClickListener {
    public final Ref.LongRef timestamp;
    public final LoginActivity activity;

    public LoginClickListener(Ref.LongRef timestampHolder, long interval, LoginActivity loginActivity) {
        this.timestamp = timestampHolder;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The holder starts at 0, so the first tap always passes; e.g. after a tap accepted at
        // 1000 ms, a tap at 1400 ms is dropped and one at 1500 ms passes, since only gaps over 450
        // ms count.
        if (currentTimeMillis - this.timestamp.element > 450L) {
            String type = this.activity.getStringParam("type");
            // Only the exact value "bind" selects binding; any other value, including null, logs
            // in.
            if (!"bind".equals(type)) {
                /*登录*/
                AccountViewModel accountViewModel = this.activity.viewModel;
                LoginRequestBuilder loginRequestBuilder = new LoginRequestBuilder(this.activity);
                LoginCallback loginCallback = new LoginCallback(this.activity, type);
                ApiManagerKt.Api(accountViewModel, new LoginRequest(accountViewModel, loginRequestBuilder, loginCallback));
            } else {
                /*绑定手机号*/
                AccountViewModel accountViewModel = this.activity.viewModel;
                BindPhoneRequestBuilder bindPhoneRequestBuilder = new BindPhoneRequestBuilder(this.activity);
                BindPhoneCallback bindPhoneCallback = new BindPhoneCallback(this.activity);
                ApiManagerKt.Api(accountViewModel, new BindPhoneRequest(accountViewModel, bindPhoneRequestBuilder, bindPhoneCallback));
            }
            // The time is recorded only for accepted taps, so dropped taps do not extend the
            // window.
            this.timestamp.element = currentTimeMillis;
        }
    }
}
