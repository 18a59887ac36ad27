/*
 * Starts a visitor login through the shared account model when the visitor button is tapped,
 * ignoring taps within 450 ms of the last accepted one; on success LoginSuccessHandler opens
 * MainActivity and closes the login screen.
 */
package com.lorsalin.amazing.box.ui.main.act;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class VisitorLoginClickListener implements View.OnClickListener {
    public final Ref.LongRef timestamp;
    public final LoginActivity activity;

    public VisitorLoginClickListener(Ref.LongRef timestampHolder, long interval, LoginActivity loginActivity) {
        this.timestamp = timestampHolder;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.timestamp.element > 450L) {
            LoginActivity loginActivity = this.activity;
            // No phone or code is read here.
            loginActivity.viewModel.loginVisitor(new LoginSuccessHandler(loginActivity));
            this.timestamp.element = currentTimeMillis;
        }
    }
}
