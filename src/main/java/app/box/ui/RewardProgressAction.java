/*
 * Shows the reward amount in a GetCashDialog, wiring CashSoundPlayer to play when the dialog
 * appears and AdCloseCallback to continue the ad loop when it hides.
 */
package app.box.ui;

import android.content.Context;

import app.core.common.util.ActivityStack;
import app.box.dialog.GetCashDialog;
import app.dialog.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardProgressAction extends Lambda<Unit> implements Function1<Double, Unit> {
   public final BoxPageContract holder;

   public RewardProgressAction(BoxPageContract holder) {
      super(1);
      this.holder = holder;
   }

   public Unit invoke(Double amount) {
      double cash = amount;
      Context context = ActivityStack.getContext();
      BaseDialog dialog = new GetCashDialog(context, cash);
      dialog.build();
      // Listeners are set before show, so the show listener is already in place when the dialog
      // appears.
      dialog.showListener = new CashSoundPlayer();
      dialog.hideListener = new AdCloseCallback(this.holder);
      dialog.show();
      return Unit.INSTANCE;
   }
}
