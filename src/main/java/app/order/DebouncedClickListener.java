/*
 * Starts NavActivity from the context of the given ViewGroup when clicked, keeping the time of the
 * last accepted click in a LongRef supplied by the caller.
 */
package app.order;

import android.view.View;
import android.view.ViewGroup;

import com.lorsalin.amazing.box.ui.base.NavActivity;

import kotlin.jvm.internal.Ref;

/**
 * 两次点击间隔超过 450ms 才会打开页面
 */
public final class DebouncedClickListener implements View.OnClickListener {

    public final ViewGroup group;
    /**
     * Holds the time of the last accepted click. A fresh LongRef starts at 0, so the first click
     * always passes. Example: if a click is accepted at 1000 ms, a click at 1400 is dropped (400
     * is not above 450), and one at 1451 opens the screen again.
     */
    public final Ref.LongRef timestampHolder;

    public DebouncedClickListener(Ref.LongRef timestampHolder, long intervalMillis, ViewGroup group) {
        this.timestampHolder = timestampHolder;
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - timestampHolder.element > 450L) {
            NavActivity.Companion.start$default(NavActivity.Companion, group.getContext(), 3, null, null, 12);
            // The time is stored only after a start, so dropped clicks do not move the window
            // forward.
            timestampHolder.element = currentTime;
        }
    }
}
