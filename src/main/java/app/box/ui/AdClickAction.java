/*
 * Click handler that hands its page holder to AdQueueManager, which queues it and starts loading a
 * rewarded ad; the tapped view must be non-null but is otherwise unused.
 */
package app.box.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public final BoxPageContract holder;

   public AdClickAction(BoxPageContract holder) {
      super(1);
      this.holder = holder;
   }

   public Unit invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      AdQueueManager.INSTANCE.enqueueAd(this.holder);
      return Unit.INSTANCE;
   }
}
