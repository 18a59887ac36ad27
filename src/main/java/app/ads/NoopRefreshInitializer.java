/*
 * Fills the library's initializer slot with an empty step, so each refresh layout keeps its
 * built-in settings.
 */
package app.ads;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The default SmartRefreshLayout initializer; it changes nothing. Reuse the shared INSTANCE rather
 * than creating new ones.
 */
public final class NoopRefreshInitializer implements com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer {

  /**
   * Holds no state, so one object can serve every layout.
   */
  public static final NoopRefreshInitializer INSTANCE = new NoopRefreshInitializer();

  @Override
  public void initialize(Context context, RefreshLayout layout) {
  }
}
