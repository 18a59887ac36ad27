package com.lorsalin.amazing.box.ui.goods.frag

import android.view.View
import app.api.ValidateDeductionLimitRequest
import com.lorsalin.amazing.box.api.Api
import kotlin.jvm.internal.Ref

/**
 * Opens the box when allowed. Otherwise it sends a deduction-limit check that carries
 * EnqueueAdCallback.
 */
class ActionClickListener(
    private val timestamp: Ref.LongRef,
    interval: Long,
    private val fragment: BoxDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - timestamp.element > 450) {
            if (fragment.boxInfo?.canOpenBox == true) {
                fragment.openBox()
            } else {
                // EnqueueAdCallback lets the request queue the fragment's reloadCallback through
                // AdQueueManager.
                Api(block = ValidateDeductionLimitRequest(fragment.deductionViewModel, fragment.getBoxId(), EnqueueAdCallback(fragment)))
            }
            timestamp.element = now
        }
    }
}
