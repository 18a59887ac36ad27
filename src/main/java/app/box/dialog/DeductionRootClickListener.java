/*
 * Debounced click handler that dismisses the deduction guide dialog when its root view is tapped.
 */
package app.box.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DeductionRootClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClick;
    public final DeductionGuideDialog dialog;

    public DeductionRootClickListener(Ref.LongRef lastClick, long interval, DeductionGuideDialog deductionGuideDialog) {
        this.lastClick = lastClick;
        this.dialog = deductionGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Dropped taps don't move lastClick, so the 450 ms window counts from the last accepted
        // tap, not the latest one.
        if (currentTimeMillis - this.lastClick.element > 450L) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            this.dialog.dismissDialog();
            this.lastClick.element = currentTimeMillis;
        }
    }
}
