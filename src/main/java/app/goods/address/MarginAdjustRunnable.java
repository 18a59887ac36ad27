package app.goods.address;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsalin.amazing.box.ui.goods.frag.BoxDetailFragment;

import app.common.CommonUtilsKt;

public final class MarginAdjustRunnable implements Runnable {
   public final ConstraintLayout.LayoutParams params;
   public final double value;
   public final double total;
   public final BoxDetailFragment fragment;

   public MarginAdjustRunnable(ConstraintLayout.LayoutParams params, double value, double total, BoxDetailFragment fragment) {
      this.params = params;
      this.value = value;
      this.total = total;
      this.fragment = fragment;
   }

   // Moves the pointer to the value's share of the track width, keeping a minimum start margin
   @Override
   public final void run() {
      // Start anchored to the parent and end anchor unset, so the start margin alone places the
      // pointer.
      params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
      params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
      // Widths are read when this runs, so they must already be measured. Example: value 30 of
      // total 100, a 600 px track, a 40 px label and a 42 px offset give 0.3*600 - 20 + 42 = 202
      // px. The label width is halved with integer division.
      double margin = this.value / this.total * fragment.mBinding.groupDeductionHeader.progressBar.getMeasuredWidth()
            - fragment.mBinding.groupDeductionHeader.tvPercentTips.getMeasuredWidth() / 2 + CommonUtilsKt.toScreenPx(14);
      // Any margin below the 14-unit offset is raised to it. The result is truncated to whole
      // pixels.
      params.setMarginStart((margin < CommonUtilsKt.toScreenPx(14) ? (Number)Float.valueOf(CommonUtilsKt.toScreenPx(14)) : Double.valueOf(margin)).intValue());
      fragment.mBinding.groupDeductionHeader.groupDeductionTips.setLayoutParams(params);
   }
}
