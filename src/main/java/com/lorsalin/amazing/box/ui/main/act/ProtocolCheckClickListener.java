/*
 * Toggles the protocol checkbox on a tap, dropping taps within 450 ms of the last accepted one,
 * then re-evaluates the login button's WatchLinker at once.
 */
package com.lorsalin.amazing.box.ui.main.act;

import android.view.View;

import kotlin.jvm.internal.Ref;
import app.watch.WatchLinker;

public final class ProtocolCheckClickListener implements View.OnClickListener {
    public final Ref.LongRef timestamp;
    public final WatchLinker linker;

    public ProtocolCheckClickListener(Ref.LongRef timestampHolder, long interval, WatchLinker watchLinker) {
        this.timestamp = timestampHolder;
        this.linker = watchLinker;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.timestamp.element > 450L) {
            view.setSelected(!view.isSelected());
            WatchLinker watchLinker = this.linker;
            int type = watchLinker.type;
            // Type 1 mirrors validity into the linked view's selected state and type 2 into its
            // enabled state; other types change nothing.
            if (type == 1) {
                watchLinker.view.setSelected(watchLinker.isValid());
            } else if (type == 2) {
                watchLinker.view.setEnabled(watchLinker.isValid());
            }
            this.timestamp.element = currentTimeMillis;
        }
    }
}
