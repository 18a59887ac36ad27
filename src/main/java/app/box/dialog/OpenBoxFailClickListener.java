/*
 * Debounced handler for the fail dialog's OK button; it dismisses the dialog.
 */
package app.box.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OpenBoxFailClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClick;
    public final OpenBoxFailDialog dialog;

    public OpenBoxFailClickListener(Ref.LongRef lastClick, long interval, OpenBoxFailDialog openBoxFailDialog) {
        this.lastClick = lastClick;
        this.dialog = openBoxFailDialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // lastClick starts at 0, so the first tap always dismisses, and a repeat within 450 ms of
        // it is ignored.
        if (currentTimeMillis - this.lastClick.element > 450L) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            this.dialog.dismissDialog();
            this.lastClick.element = currentTimeMillis;
        }
    }
}
