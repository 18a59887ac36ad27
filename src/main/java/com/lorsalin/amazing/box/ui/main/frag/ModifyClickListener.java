/*
 * Counts taps on the modify spot in settings. Once a threshold is passed, it opens
 * FragmentContainerActivity with the value 199.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.view.View;

import com.lorsalin.amazing.box.ui.base.FragmentContainerActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ModifyClickListener implements View.OnClickListener {

    public final Ref.LongRef lastClickHolder;
    public final SettingMainFragment fragment;

    @Override
    public final void onClick(View view) {
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickHolder.element > 450) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            int clickCount = fragment.clickCount;
            // clickCount starts at 0, and taps one to six raise it to 6, so the seventh handled
            // tap is the first to open the page. This listener does not reset the count, so later
            // taps keep opening it. Taps dropped by the 450 ms filter are not counted.
            if (clickCount > 5) {
                FragmentContainerActivity.Companion.start$default(FragmentContainerActivity.Companion, view.getContext(), 199, 0, null, 12);
            } else {
                fragment.clickCount = clickCount + 1;
            }
            lastClickHolder.element = currentTime;
        }
    }

    public ModifyClickListener(Ref.LongRef lastClickHolder, long delay, SettingMainFragment fragment) {
        this.lastClickHolder = lastClickHolder;
        this.fragment = fragment;
    }
}
