package app.ads.core.player;

import android.view.View;

import app.model.callback.Callback;
import app.common.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Action bar button handler: calls onAdClicked if a callback is set, then opens the ad link from the
 * view's context.
 */
public final class ControllerButtonListener implements Function1 {
  public final FullVideoController owner;

  public ControllerButtonListener(FullVideoController owner) {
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
