/*
 * Show listener for the cash dialog that plays the bundled cash sound once at full volume and
 * stores the player in AdQueueManager so AdCloseCallback can stop it.
 */
package app.box.ui;

import android.media.MediaPlayer;

import com.lorsalin.amazing.box.R;

import app.core.common.util.ActivityStack;
import app.dialog.BaseDialog;

public final class CashSoundPlayer implements BaseDialog.ShowListener {
   @Override
   public void show() {
      AdQueueManager.player = MediaPlayer.create(ActivityStack.getContext(), R.raw.get_cash_music);
      MediaPlayer player = AdQueueManager.player;
      // MediaPlayer.create returns null when it cannot prepare the resource, so each step checks
      // the shared field.
      if (player != null) {
         player.setLooping(false);
      }

      player = AdQueueManager.player;
      if (player != null) {
         player.setVolume(1.0F, 1.0F);
      }

      player = AdQueueManager.player;
      if (player != null) {
         player.start();
      }

   }
}
