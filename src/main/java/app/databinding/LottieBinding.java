/*
 * Base binding exposing one Lottie animation view, passed in by the subclass constructor and fixed
 * for the binding's life.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LottieBinding extends ViewDataBinding {
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }
}
