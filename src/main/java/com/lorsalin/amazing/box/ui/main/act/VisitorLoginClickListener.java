package com.lorsalin.amazing.box.ui.main.act;

import android.view.View;

import l.n.c.p_2;

/**
 * Guest login. On success, LoginSuccessHandler opens the main screen.
 */
public final class VisitorLoginClickListener implements View.OnClickListener {
    public final p_2 timestamp;
    public final LoginActivity activity;

    public VisitorLoginClickListener(p_2 timestampHolder, long interval, LoginActivity loginActivity) {
        this.timestamp = timestampHolder;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same 450 ms tap window as the other listeners on this screen.
        if (currentTimeMillis - this.timestamp.e > 450L) {
            LoginActivity loginActivity = this.activity;
            loginActivity.viewModel.visitorLogin(new LoginSuccessHandler(loginActivity));
            this.timestamp.e = currentTimeMillis;
        }
    }
}
