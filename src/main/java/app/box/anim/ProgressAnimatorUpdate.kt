/*
 * Drives a percent progress view from an animator by adding each animated offset to a starting
 * value, then redrawing.
 */
package app.box.anim

import android.animation.ValueAnimator
import com.lorsalin.amazing.box.widget.PercentProgressView

class ProgressAnimatorUpdate(
    private val progressView: PercentProgressView,
    private val lastValue: Double,
    private val listener: ((Float) -> Unit)?,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        progressView.current = lastValue + (animation.animatedValue as Float)
        // The listener gets only the offset: lastValue 40 plus 12.5 sets current to 52.5, but the
        // listener sees 12.5.
        listener?.invoke((animation.animatedValue as Float))

        progressView.invalidate()
    }
}
