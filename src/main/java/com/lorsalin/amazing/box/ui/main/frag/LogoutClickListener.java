/*
 * Handles taps on the settings logout text. After a 450 ms tap filter, it starts a LogoutFetcher
 * in the account view model's coroutine scope and gives it a LoginRedirectAction as its callback.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.view.View;

import app.api.AccountViewModel;
import app.api.LogoutFetcher;
import app.ui.helper.AsyncUtils;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LogoutClickListener implements View.OnClickListener {

    public final Ref.LongRef lastClickHolder;
    public final SettingMainFragment fragment;

    @Override
    public final void onClick(View view) {
        final long currentTime = System.currentTimeMillis();
        // The holder passed in is separate from those of the other settings controls, so taps here
        // do not block them.
        if (currentTime - lastClickHolder.element > 450) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            AccountViewModel accountViewModel = fragment.settingViewModel;
            LoginRedirectAction loginRedirectAction = new LoginRedirectAction(fragment);
            Objects.requireNonNull(accountViewModel);
            Intrinsics.checkNotNullParameter(loginRedirectAction, "call");
            // The work runs in viewModelScope, so it is tied to the view model's life rather than
            // to this view or click.
            AsyncUtils.launchScope(ViewModelKt.getViewModelScope(accountViewModel), new LogoutFetcher(accountViewModel, loginRedirectAction));
            lastClickHolder.element = currentTime;
        }
    }

    public LogoutClickListener(Ref.LongRef lastClickHolder, long delay, SettingMainFragment fragment) {
        this.lastClickHolder = lastClickHolder;
        this.fragment = fragment;
    }
}
