package com.lorsalin.amazing.box.ui.main.frag;

import android.view.View;

import com.lorsalin.amazing.box.R;

import app.common.kit.base.NavControllerHelper;

import java.util.Objects;

import l.n.c.g_2;
import l.n.c.p_2;

public final class AccountSafeClickListener implements View.OnClickListener {

    public final p_2 lastClickHolder;
    public final SettingMainFragment fragment;

    @Override
    public final void onClick(View view) {
        final long currentTime = System.currentTimeMillis();
        // Strict >: a click exactly 450 ms after the last accepted one is dropped. E.g. accepted
        // at 1000, dropped at 1300, accepted at 1500. Dropped clicks leave the timestamp
        // unchanged.
        if (currentTime - lastClickHolder.e > 450) {
            g_2.d(view, "it");
            SettingMainFragment  settingMainFragment =fragment;
            int startActivityFlags = SettingMainFragment.DEFAULT_FLAG;
            Objects.requireNonNull(settingMainFragment);
            NavControllerHelper.findNavController(settingMainFragment).d(R.id.action_settingMainFragment_to_accountSafeFragment, null);
            lastClickHolder.e = currentTime;
        }
    }

    public AccountSafeClickListener(p_2 lastClickHolder, long delay, SettingMainFragment fragment) {
        this.lastClickHolder = lastClickHolder;
        this.fragment = fragment;
    }
}
