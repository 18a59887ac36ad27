/*
 * Debounced click handler for the deduction guide's open image; it forwards the tapped view to the
 * dialog's clickHandler.
 */
package app.box.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DeductionOpenClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClick;
    public final DeductionGuideDialog dialog;

    public DeductionOpenClickListener(Ref.LongRef lastClick, long interval, DeductionGuideDialog deductionGuideDialog) {
        this.lastClick = lastClick;
        this.dialog = deductionGuideDialog;
    }

    /**
     * lastClick starts at 0 and changes only on accepted taps. If a tap is accepted at 1000 ms, a
     * tap at 1400 is dropped and one at 1451 passes.
     */
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClick.element > 450L) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            this.dialog.clickHandler.invoke(view);
            this.lastClick.element = currentTimeMillis;
        }
    }
}
