/*
 * Custom title bar: a FrameLayout that inflates its binding layout into itself. It sets title
 * text, text and back-icon color, divider visibility and background from XML attributes, and
 * routes back clicks to NavigationBackListener. Its measured height is fixed from the value 45,
 * with top padding added outside edit mode. The background is applied at attach time rather than
 * in construction, because it depends on the parent's background color. The title and tint can be
 * changed later through the public setters.
 */
package com.pridavio.common.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.CommonUtilsKt as CommonUtils
import app.common.StyleableIds
import app.common.ui.databinding.WidgetNavigationBinding
import app.navigation.NavigationBackListener
import com.lorsalin.amazing.box.R

//标题栏
class NavigationView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_ID: Int = 0
    }

    /**
     * attachToRoot is true, so the inflated views become children of this FrameLayout at once.
     */
    private val binding: WidgetNavigationBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_navigation,
            this,
            true
        )
    /**
     * Read once from attributes; in onAttachedToWindow it decides whether the app background color
     * is painted.
     */
    private val showBackground: Boolean

    /**
     * JvmField exposes this as a plain public field to Java; setCustomBackListener writes the same
     * field.
     */
    @JvmField
    var customBackListener: (() -> Unit)? = null

    init {
        // Attributes are read by index into StyleableIds.layoutAttrIds, so each index below must
        // match that array's order.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.layoutAttrIds)

        // Defaults to true when the attribute at index 12 is absent.
        showBackground = typedArray.getBoolean(12, true)

        // Falls back to text_color_1; the non-zero check skips tinting when the attribute resolves
        // to no resource.
        val fontColor = typedArray.getResourceId(14, R.color.text_color_1)
        if (fontColor != 0) {
            binding.titleView.setTextColor(resolveColor(fontColor))
            // mutate gives this view its own drawable state, so the tint does not leak to other
            // users of the same drawable resource.
            binding.backButton.drawable.mutate().setTint(resolveColor(fontColor))
        }

        // The divider shows only when the attribute at index 13 is true; when it is absent, the
        // divider is GONE.
        binding.dividerView.visibility = when (typedArray.getBoolean(13, false)) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // A missing attribute yields null, which leaves the title empty.
        binding.titleView.text = typedArray.getString(15)

        // Recycled only after every read, since it must not be read once recycled.
        typedArray.recycle()

        // Clicks are handled by NavigationBackListener, which is given this view and the context.
        binding.backButton.setOnClickListener(NavigationBackListener(this, context))
    }

    fun resolveColor(id: Int): Int {
        return if (!isInEditMode) {
            ContextCompat.getColor(context, id)
        } else {
            ContextCompat.getColor(context, id)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (!isInEditMode) {
            // The height is toScreenPx(45) plus the top padding, so the padding adds to the bar
            // instead of squeezing its content.
            val height = CommonUtils.toScreenPx(45).toInt()
            val h = height + paddingTop
            setMeasuredDimension(widthMeasureSpec, h)
        } else {
            // In the layout editor, 45 dp is converted with system display metrics; at density 2.0
            // that gives 90 px, with no padding added.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 45f, Resources.getSystem().displayMetrics
            )
            setMeasuredDimension(widthMeasureSpec, height.toInt())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // No background is set when the parent's background is a ColorDrawable equal to
        // common_front_color_2. For any other drawable type, as? yields null, the comparison
        // fails, and the normal path runs.
        if (parent != null && (parent as ViewGroup).background != null) {
            if (((parent as ViewGroup).background as? ColorDrawable)?.color == resolveColor(R.color.common_front_color_2)) {
                return
            }
        }

        if (showBackground) setBackgroundColor(resolveColor(R.color.app_bg_color))
    }

    /**
     * Overrides the attribute color at runtime for both the title and the back icon.
     */
    fun setColorTint(color: Int) {
        binding.titleView.setTextColor(color)
        binding.backButton.drawable.mutate().setTint(color)
    }

    fun setCustomBackListener(callback: () -> Unit) {
        customBackListener = callback
    }

    /**
     * A null title is ignored, so the current title is kept.
     */
    fun setTitle(title: String?) {
        title?.let {
            binding.titleView.text = it
        }
    }
}
