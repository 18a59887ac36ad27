/*
 * One-argument Kotlin callback that finishes the given FullAdActivity each time it is invoked. It
 * ignores its argument and returns null.
 */
package app.ads.core.fullad;

import com.lorsalin.amazing.box.ad.test.activity.full.FullAdActivity;

import kotlin.jvm.functions.Function1;

public final class FullAdFinishListener implements Function1 {
  public final FullAdActivity activity;

  public FullAdFinishListener(FullAdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object v) {
    this.activity.finish();
    return null;
  }
}
