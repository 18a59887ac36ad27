/*
 * Waits until the get-cash animation reports a fraction of exactly 1.0, its end, and then passes
 * the tapped button view to the dialog's clickHandler.
 */
package app.box.dialog;

import android.animation.ValueAnimator;
import android.view.View;

public final class GetCashAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final GetCashDialog dialog;
    public final View view;

    public GetCashAnimationListener(GetCashDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (valueAnimator.getAnimatedFraction() == 1.0f) {
            this.dialog.clickHandler.invoke(this.view);
        }
    }
}
