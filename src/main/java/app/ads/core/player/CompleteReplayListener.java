package app.ads.core.player;

import android.view.View;

import app.model.callback.Callback;
import app.common.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Action button handler: calls onAdClicked if a callback is set, then opens the ad link, the same as
 * CompleteBackListener.
 */
public final class CompleteReplayListener implements Function1 {
  public final CompleteView owner;

  public CompleteReplayListener(CompleteView owner) {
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
