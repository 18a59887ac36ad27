/*
 * Closes the WebActivity on click, ignoring clicks within interval ms of the last accepted one,
 * whose time holder keeps.
 */
package com.lorsalin.amazing.box.ui.base;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class WebCloseClickListener implements View.OnClickListener {
    public final Ref.LongRef holder;

    public final long interval;

    public final WebActivity activity;

    public WebCloseClickListener(Ref.LongRef holder, long interval, WebActivity activity) {
        this.holder = holder;
        this.interval = interval;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // With interval 500 and a stamp of 1000, a click at 1300 is ignored and a click at 1600
        // closes the page.
        if (currentTime - this.holder.element > this.interval) {
            this.activity.finish();
            this.holder.element = currentTime;
        }
    }
}
