/*
 * Kotlin tap callback for the close button. It passes the tapped view to the owner's clickListener
 * when one is set and does nothing otherwise, and it returns null in both cases.
 */
package app.ads.core.player;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * 关闭
 */

public final class CompleteClickListener implements Function1 {
  public final CompleteView owner;

  public CompleteClickListener(CompleteView owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object v) {
    View.OnClickListener onClickListener = this.owner.clickListener;
    if (onClickListener != null) {
      onClickListener.onClick((View) v);
    }
    return null;
  }
}
