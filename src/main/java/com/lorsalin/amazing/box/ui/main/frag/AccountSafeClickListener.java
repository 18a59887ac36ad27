/*
 * Opens the account safety screen from the settings screen through the fragment's navigation
 * controller, and ignores taps that arrive within 450 ms of the last handled one.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.view.View;

import com.lorsalin.amazing.box.R;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AccountSafeClickListener implements View.OnClickListener {

    public final Ref.LongRef lastClickHolder;
    public final SettingMainFragment fragment;

    @Override
    public final void onClick(View view) {
        final long currentTime = System.currentTimeMillis();
        // The holder starts at 0, so the first tap always passes. Only handled taps update it, so
        // a tap 300 ms after a handled one is dropped.
        if (currentTime - lastClickHolder.element > 450) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            Objects.requireNonNull(fragment);
            NavHostFragment.findNavController(fragment).navigate(R.id.action_settingMainFragment_to_accountSafeFragment, null);
            lastClickHolder.element = currentTime;
        }
    }

    public AccountSafeClickListener(Ref.LongRef lastClickHolder, long delay, SettingMainFragment fragment) {
        this.lastClickHolder = lastClickHolder;
        this.fragment = fragment;
    }
}
