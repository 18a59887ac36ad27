/*
 * Debounced handler for the get-cash button. It starts the reward Lottie animation once and leaves
 * the dialog's clickHandler to GetCashAnimationListener at the animation's end.
 */
package app.box.dialog;

import android.view.View;


import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetCashClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClick;
    public final GetCashDialog dialog;

    public GetCashClickListener(Ref.LongRef lastClick, long interval, GetCashDialog dialog) {
        this.lastClick = lastClick;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks that follow the previous one within 450 ms.
        if (currentTimeMillis - this.lastClick.element > 450L) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // Once animating is true, later accepted taps skip the animation and only update
            // lastClick. This also keeps a second update listener from being added.
            if (!dialog.animating) {
                dialog.animating = true;
                dialog.getBinding().animView.setImageAssetsFolder("get_deduction_images");
                dialog.getBinding().animView.setAnimation("get_deduction.json");
                LottieAnimationView lottieAnimationView = dialog.getBinding().animView;
                GetCashAnimationListener animationListener = new GetCashAnimationListener(this.dialog, view);
                lottieAnimationView.addAnimatorUpdateListener(animationListener);
                dialog.getBinding().animView.playAnimation();
            }
            // lastClick updates on every accepted tap, whether or not the animation was started.
            this.lastClick.element = currentTimeMillis;
        }
    }
}
