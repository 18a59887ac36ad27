/*
 * Shows a dialog that offers to open a box without paying, with a progress bar of the amount
 * already deducted against the box price and a line naming the amount still missing. The title
 * depends on oneStepLeft, and the progress and amount come from boxInfo. A posted
 * AlignMarginRunnable lines up the tips group after layout, and the ad button passes debounced
 * clicks to clickHandler.
 */
package app.box.dialog

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.CommonUtilsKt.formatDouble
import app.databinding.ProgressBannerBinding
import app.dialog.BaseDialog
import com.lorsalin.amazing.box.R
import com.lorsalin.amazing.box.entry.BoxTitleInfo
import java.math.BigDecimal

/**
 * oneStepLeft defaults to false, which picks the "0元开箱" title.
 */
class OpenBoxForFreeDialog(context: Context, val boxInfo: BoxTitleInfo?, val oneStepLeft: Boolean = false) : BaseDialog<ProgressBannerBinding>(context) {
    init {
        widthRatio = 0.845f
    }

    override fun getLayoutId() = R.layout.dialog_open_box_for_free

    override fun initView() {
        binding.tvFreeTitle.text = if (oneStepLeft) "距离开箱仅差一步" else "0元开箱"
        // When boxInfo is null, the progress bar and remaining-amount text keep their layout
        // defaults.
        boxInfo?.run {
            // Both values are turned into doubles for the subtraction and the margin task;
            // setProgress gets the original values.
            val deducted = deductionTotal.toDouble()
            val price = boxPrice.toDouble()
            binding.progressBar.setProgress(deductionTotal, boxPrice)
            // Remaining amount is price minus deducted, e.g. 10 − 7.5 = 2.5.
            StringBuilder("仅剩")
                .append(formatDouble(BigDecimal(price).minus(BigDecimal(deducted)).toDouble(), 2))
                .append("可开箱")
                .apply {
                    binding.tvPercentTips.text = toString()
                    // The cast throws ClassCastException if the tips group's parent is not a
                    // ConstraintLayout.
                    val cl = binding.groupDeductionTips.layoutParams as ConstraintLayout.LayoutParams
                    // Posted so the margin is computed after tvPercentTips has been laid out with
                    // its new text, when its width is known.
                    binding.tvPercentTips.post(AlignMarginRunnable(cl, deducted, price, this@OpenBoxForFreeDialog))
                }
        }
        // Ignore repeated clicks within 450 ms
        var lastClickTime = 0L
        // lastClickTime is captured by this listener, so each initView call starts with a fresh
        // window and the first click is always accepted.
        binding.ivLookAd.setOnClickListener {
            val now = System.currentTimeMillis()
            // With clicks at 1000, 1300 and 1500 ms, the second is dropped (300 ≤ 450) and the
            // third passes (500 > 450), because the window counts from the last accepted click.
            if (now - lastClickTime > 450L) {
                clickHandler(it)
                // Only accepted clicks reset the window.
                lastClickTime = now
            }
        }
    }
}
