package app.ads.core.player;

import android.view.View;

import app.model.callback.Callback;
import app.common.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Handles taps anywhere on the controller, the same as the action bar button: onAdClicked, then open
 * the ad link.
 */
public final class ControllerTouchListener implements Function1 {
  public final FullVideoController owner;

  public ControllerTouchListener(FullVideoController owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object v) {
    Callback callback = this.owner.callback;
    if (callback != null) {
      callback.onAdClicked();
    }
    CommonUtilsKt.openLink(this.owner.adConfig, ((View) v).getContext());
    return null;
  }
}
