package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for an overlay with a background view, a Lottie animation and a text. Subclasses supply the
 * three views in that order.
 */
public abstract class AnimationBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View bgView;
    @NonNull
    public final LottieAnimationView animView;
    public final TextView tvText;

    public AnimationBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull View bgView
        , @NonNull LottieAnimationView animView
        , @NonNull TextView tvText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bgView = bgView;
        this.animView = animView;
        this.tvText = tvText;
    }
}
