package com.lorsalin.amazing.box.ui.main.frag;

import android.view.View;

import app.api.AccountViewModel;
import app.api.LogoutFetcher;
import app.ui.helper.AsyncUtils;

import h.h.b.f_2;

import java.util.Objects;

import l.n.c.g_2;
import l.n.c.p_2;

public final class LogoutClickListener implements View.OnClickListener {

    public final p_2 lastClickHolder;
    public final SettingMainFragment fragment;

    @Override
    public final void onClick(View view) {
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickHolder.e > 450) {
            g_2.d(view, "it");
            SettingMainFragment settingMainFragment = fragment;
            AccountViewModel accountViewModel = settingMainFragment.settingViewModel;
            // LoginRedirectAction is handed to LogoutFetcher as the call, so the jump to the login
            // page is left to the logout request.
            LoginRedirectAction loginRedirectAction = new LoginRedirectAction(settingMainFragment);
            Objects.requireNonNull(accountViewModel);
            g_2.e(loginRedirectAction, "call");
            AsyncUtils.launch(f_2.x(accountViewModel), new LogoutFetcher(accountViewModel, loginRedirectAction, null));
            // Set once the request is launched, not when it finishes, so a tap after 450 ms
            // launches another logout.
            lastClickHolder.e = currentTime;
        }
    }

    public LogoutClickListener(p_2 lastClickHolder, long delay, SettingMainFragment fragment) {
        this.lastClickHolder = lastClickHolder;
        this.fragment = fragment;
    }
}
