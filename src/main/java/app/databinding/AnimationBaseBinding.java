package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for an overlay with a button, a Lottie animation and the cash text. Subclasses supply the
 * three views in that order.
 */
public abstract class AnimationBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View btnAnimate;
    @NonNull
    public final LottieAnimationView animView;
    public final TextView tvGetCash;

    public AnimationBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull View btnAnimate
        , @NonNull LottieAnimationView animView
        , @NonNull TextView tvGetCash
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAnimate = btnAnimate;
        this.animView = animView;
        this.tvGetCash = tvGetCash;
    }
}
