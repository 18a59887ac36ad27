/*
 * Debounced handler for the open-box guide's button; it forwards the tapped view to the dialog's
 * clickHandler.
 */
package app.box.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OpenBoxButtonClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClick;
    public final OpenBoxGuideDialog dialog;

    public OpenBoxButtonClickListener(Ref.LongRef lastClick, long interval, OpenBoxGuideDialog openBoxGuideDialog) {
        this.lastClick = lastClick;
        this.dialog = openBoxGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Taps within 450 ms of the last accepted one are dropped without updating lastClick.
        // Because lastClick starts at 0, the first tap passes.
        if (currentTimeMillis - this.lastClick.element > 450L) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            this.dialog.clickHandler.invoke(view);
            this.lastClick.element = currentTimeMillis;
        }
    }
}
