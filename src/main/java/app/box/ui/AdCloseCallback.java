/*
 * Runs when the cash dialog hides. It stops and frees the shared reward sound, tells the holder
 * the reward closed, and three seconds later offers the next free box through CloseDelayAction.
 */
package app.box.ui;

import android.media.MediaPlayer;

import app.dialog.BaseDialog;
import app.ui.helper.AsyncUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AdCloseCallback implements BaseDialog.HideListener {
   public final BoxPageContract holder;

   public AdCloseCallback(BoxPageContract holder) {
      this.holder = holder;
   }

   @Override
   public void hide() {
      MediaPlayer player = AdQueueManager.player;
      if (player != null) {
         player.stop();
      }

      player = AdQueueManager.player;
      if (player != null) {
         player.release();
      }

      AdQueueManager manager = AdQueueManager.INSTANCE;
      // Clearing the field lets CashSoundPlayer create a fresh player next time instead of
      // touching a released one.
      AdQueueManager.player = null;
      this.holder.onRewardClosed(1L, 1);
      Intrinsics.checkNotNullParameter(manager, "this");
      AsyncUtils.runDelayed(3000L, new CloseDelayAction(this.holder));
   }
}
