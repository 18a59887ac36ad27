/*
 * Opens the box when boxInfo allows it and ignores the tap otherwise; taps within 450 ms of the
 * last handled one are dropped.
 */
package com.lorsalin.amazing.box.ui.goods.frag

import android.view.View
import kotlin.jvm.internal.Ref

class OpenBoxClickListener(
    private val timestamp: Ref.LongRef,
    interval: Long,
    private val fragment: BoxDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - timestamp.element > 450) {
            if (fragment.boxInfo?.canOpenBox == true) {
                fragment.openBox()
            }
            timestamp.element = now
        }
    }
}
