/*
 * Holds a goods level and maps its level code to a label drawable, which is looked up again on
 * every read using the context from ActivityStack.getContext().
 */
package com.lorsalin.amazing.box.entry

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.lorsalin.amazing.box.R

import app.core.common.util.ActivityStack

data class GoodsLevel(
        val levelCode: String,
        val levelName: String,
        val grade: String) {

    val levelIcon: Drawable?
        get() = ActivityStack.getContext().run context@{
            // Codes "1" to "4" each pick their own label, and any other code falls back to the
            // normal label.
            when (levelCode) {
                "1" -> R.drawable.icon_box_label_final

                "2" -> R.drawable.icon_box_label_super

                "3" -> R.drawable.icon_box_label_high

                "4" -> R.drawable.icon_box_label_middle

                else -> R.drawable.icon_box_label_normal

            }.run {
                ContextCompat.getDrawable(this@context, this)
            }
        }

}
