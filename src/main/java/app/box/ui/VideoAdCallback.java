package app.box.ui;

import android.util.Log;

import app.common.CommonUtilsKt;
import app.model.callback.Callbacks;
import app.ui.helper.AsyncUtils;

public final class VideoAdCallback implements Callbacks.Listener {
   @Override
   public void onUpdate() {
      String message = "onAdShow";
      Log.d("GlobalAdHelper", message);
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onClose() {
      BoxPageContract holder = (BoxPageContract)CommonUtilsKt.popOrNull(AdQueueManager.adQueue);
      if (holder != null) {
         holder.onAdFailed();
      }

      String message = "onVideoPlayError";
      Log.d("GlobalAdHelper", message);
   }

   @Override
   public void onOpen() {
   }

   @Override
   public void onSelect() {
      AsyncUtils.runDelayed(1000L, LoadBoxAction.INSTANCE);
      String message = "onVideoPlaySuccess";
      Log.d("GlobalAdHelper", message);
   }

   @Override
   public void onHide() {
   }

   @Override
   public void onShow() {
   }
}
