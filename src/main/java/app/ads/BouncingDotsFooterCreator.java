/*
 * Supplies a new bouncing-dots view as the footer of each refresh layout that asks for a default
 * one; the view is itself the RefreshFooter and holds no state here.
 */
package app.ads;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.loading.BouncingDotsView;

/**
 * The default SmartRefreshLayout footer: the bouncing dots. Reuse the shared INSTANCE rather than
 * creating new ones.
 */
public final class BouncingDotsFooterCreator implements com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator {

  public static final BouncingDotsFooterCreator INSTANCE = new BouncingDotsFooterCreator();

  @Override
  public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
    // A new view per layout, since one view can only have one parent.
    return new BouncingDotsView(context);
  }
}
