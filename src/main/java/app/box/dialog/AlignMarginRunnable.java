/*
 * Positions the deduction tips group above the progress bar once both views are measured. run
 * anchors the group to the parent start and sets a start margin derived from the progress ratio,
 * the bar width and half the tips width.
 */
package app.box.dialog;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AlignMarginRunnable implements Runnable {
    public final ConstraintLayout.LayoutParams params;
    public final double progress;
    public final double total;
    public final OpenBoxForFreeDialog dialog;

    public AlignMarginRunnable(ConstraintLayout.LayoutParams params, double progress, double total, OpenBoxForFreeDialog dialog) {
        this.params = params;
        this.progress = progress;
        this.total = total;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ConstraintLayout.LayoutParams layoutParams = this.params;
        double progress = this.progress;
        double total = this.total;
        OpenBoxForFreeDialog progressDialog = this.dialog;
        Intrinsics.checkNotNullParameter(layoutParams, "$params");
        Intrinsics.checkNotNullParameter(progressDialog, "this$0");
        // Clearing endToEnd leaves the group anchored only to the parent start, so marginStart
        // alone fixes its x position.
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        // Center the tips over the current progress position, but never closer than 14 to the start.
        double measuredWidth = (progress / total) * ((double) progressDialog.getBinding().progressBar.getMeasuredWidth());
        double halfTipsWidth = (double) (progressDialog.getBinding().tvPercentTips.getMeasuredWidth() / 2);
        // Example, taking toScreenPx(14) as 42: progress 30 of 100 on a 600 px bar gives 180.
        // Subtracting half of a 101 px tips view (integer 50) and adding 42 gives 172.
        double screenPx = measuredWidth - halfTipsWidth + CommonUtilsKt.toScreenPx(14);
        double screenPx2 = CommonUtilsKt.toScreenPx(14);
        if (screenPx < screenPx2) {
            screenPx = screenPx2;
        }
        layoutParams.setMarginStart((int) screenPx);
        progressDialog.getBinding().groupDeductionTips.setLayoutParams(layoutParams);
    }
}
