/*
 * Moves an image view along animated PointF positions while changing its opacity and size with the
 * animation fraction.
 */
package app.box.anim

import android.animation.ValueAnimator
import android.graphics.PointF
import android.widget.ImageView

class BubbleAnimatorUpdate(private val circleView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val pt = animation.animatedValue as PointF
        circleView.x = pt.x
        circleView.y = pt.y
        // At fraction 0.5 this gives alpha 0.8 and scale 1.075; at the end it gives alpha 0.3 and
        // scale 1.15.
        val fraction = animation.animatedFraction
        // Fades out and grows slightly as the bubble moves
        circleView.alpha = 1f - fraction + 0.3f
        circleView.scaleX = 1f + fraction * 0.15f
        circleView.scaleY = 1f + fraction * 0.15f
    }
}
