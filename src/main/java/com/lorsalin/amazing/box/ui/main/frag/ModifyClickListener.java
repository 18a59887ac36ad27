package com.lorsalin.amazing.box.ui.main.frag;

import android.view.View;

import com.lorsalin.amazing.box.ui.base.FragmentContainerActivity;

import l.n.c.g_2;
import l.n.c.p_2;

public final class ModifyClickListener implements View.OnClickListener {

    public final p_2 lastClickHolder;
    public final SettingMainFragment fragment;

    @Override
    public final void onClick(View view) {
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickHolder.e > 450) {
            g_2.d(view, "it");
            SettingMainFragment settingMainFragment = fragment;
            int i = settingMainFragment.clickCount;
            // Accepted taps raise clickCount from 0 to 6; the seventh opens page 199. clickCount
            // is never reset, so every later accepted tap opens it again.
            if (i > 5) {
                FragmentContainerActivity.Companion.start$default(FragmentContainerActivity.Companion, view.getContext(), 199, 0, null, 12);
            } else {
                settingMainFragment.clickCount = i + 1;
            }
            lastClickHolder.e = currentTime;
        }
    }

    public ModifyClickListener(p_2 lastClickHolder, long delay, SettingMainFragment fragment) {
        this.lastClickHolder = lastClickHolder;
        this.fragment = fragment;
    }
}
