/*
 * Click handler tied to one banner adapter and position; a click only checks that the adapter and
 * its listener are non-null, throwing NullPointerException otherwise.
 */
package app.banner.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
  public final BannerAdapter adapter;

  public final int position;

  public ButtonClickListener(BannerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNull(adapter.listener);
  }
}
