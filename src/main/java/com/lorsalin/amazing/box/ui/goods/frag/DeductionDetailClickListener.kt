/*
 * Calls NavActivity's companion start with 5 and two nulls, but lets through only clicks more than
 * 450 ms apart; the shared stamp records each accepted click.
 */
package com.lorsalin.amazing.box.ui.goods.frag

import android.view.View
import com.lorsalin.amazing.box.ui.base.NavActivity
import kotlin.jvm.internal.Ref

class DeductionDetailClickListener(
    private val timestamp: Ref.LongRef,
    interval: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The 450 ms gap is fixed here. The stamp moves only on accepted clicks, and the first
        // click always passes because the stamp starts at 0.
        if (now - timestamp.element > 450) {
            NavActivity.Companion.start(v.context, 5, null, null)
            timestamp.element = now
        }
    }
}
