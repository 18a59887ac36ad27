/*
 * Playback listener for the full-screen video ad. A start schedules the reward request, and a
 * playback error pops a waiting holder and reports failure; other events only log or are ignored.
 */
package app.box.ui;

import android.util.Log;

import app.common.CommonUtilsKt;
import app.model.callback.Callbacks;
import app.ui.helper.AsyncUtils;

public final class VideoAdCallback implements Callbacks.Listener {
   @Override
   public void onAdShown() {
      String message = "onAdShow";
      Log.d("GlobalAdHelper", message);
   }

   @Override
   public void onVideoSkipped() {
   }

   @Override
   public void onVideoError() {
      BoxPageContract holder = (BoxPageContract)CommonUtilsKt.popOrNull(AdQueueManager.adQueue);
      if (holder != null) {
         holder.onAdFailed();
      }

      String message = "onVideoPlayError";
      Log.d("GlobalAdHelper", message);
   }

   @Override
   public void onVideoCompleted() {
   }

   @Override
   public void onVideoStarted() {
      // The reward request runs 1000 ms after playback starts, not when the video completes.
      AsyncUtils.runDelayed(1000L, LoadBoxAction.INSTANCE);
      String message = "onVideoPlaySuccess";
      Log.d("GlobalAdHelper", message);
   }

   @Override
   public void onAdClosed() {
   }

   @Override
   public void onAdClicked() {
   }
}
