/*
 * Links OpenBoxDialog's landing animation to its waiting phase. At the final frame it reports
 * status 1 to the PayListener and posts the dialog's delay and timeout tasks on the main handler,
 * using the listener's millisecond values. It then loads and plays the jitter animation in the
 * same view.
 */
package app.box.dialog;

import android.animation.ValueAnimator;
import android.os.Handler;

import app.ui.helper.AsyncUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OnFractionEndListener implements ValueAnimator.AnimatorUpdateListener {
    public final OpenBoxDialog dialog;

    public OnFractionEndListener(OpenBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Once the landing animation has finished, schedule the callbacks and switch to the jitter animation.
        if (valueAnimator.getAnimatedFraction() == 1.0f) {
            dialog.listener.onStatusChange(1);
            Handler mainHandler = AsyncUtils.mainHandler;
            // Both delays count from the end of the landing. OpenBoxDialog's hideListener removes
            // these same Runnable instances.
            mainHandler.postDelayed(dialog.delayStatusTask, dialog.listener.getDelayMillis());
            mainHandler.postDelayed(dialog.timeoutStatusTask, dialog.listener.getTimeoutMillis());
            dialog.getBinding().lottieView.setImageAssetsFolder("jitter_images/");
            dialog.getBinding().lottieView.setAnimation("open_box_jitter.json");
            dialog.getBinding().lottieView.playAnimation();
        }
    }
}
