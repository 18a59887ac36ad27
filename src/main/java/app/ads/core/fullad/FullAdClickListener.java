/*
 * Handles a click on the full-screen ad as a one-argument Kotlin function: it takes the clicked
 * view, notifies the activity's ad callback, then opens the activity's adBean as a link.
 */
package app.ads.core.fullad;

import android.view.View;

import com.lorsalin.amazing.box.ad.test.activity.full.FullAdActivity;

import app.model.callback.Callback;
import app.common.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Reports the click when a callback is set, then opens the ad link using the clicked view's
 * context.
 */
public final class FullAdClickListener implements Function1 {
  public final FullAdActivity activity;

  public FullAdClickListener(FullAdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object v) {
    // The argument must be a View; anything else throws ClassCastException.
    View view = (View) v;
    Callback callback = activity.adInstance;
    // The callback is optional; the link opens even without one.
    if (callback != null) {
      callback.onAdClicked();
    }
    CommonUtilsKt.openLink(activity.adBean, view.getContext());
    // The function has no real result, so it returns null.
    return null;
  }
}
