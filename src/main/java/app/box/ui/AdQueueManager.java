/*
 * Holds the shared state of the rewarded-ad flow: a queue of page holders waiting for an ad, the
 * static sound player used by the reward dialog, and the repository that LoadBoxAction calls for
 * rewards.
 */
package app.box.ui;

import android.media.MediaPlayer;

import app.api.DeductionViewModel;
import app.ui.helper.AsyncUtils;

import java.util.LinkedList;
import java.util.List;

public final class AdQueueManager {
   public static final LinkedList<BoxPageContract> adQueue;
   public static final AdQueueManager INSTANCE = new AdQueueManager();
   public static final DeductionViewModel repository = ViewModels.getDeductionModel();
   public static MediaPlayer player;

   static {
      // Registers INSTANCE as a subscriber on the default event bus
      org.greenrobot.eventbus.EventBus.getDefault().register(INSTANCE);

      adQueue = new LinkedList<>();
   }

   public final void enqueueAd(BoxPageContract holder) {
      // push adds at the head; a null holder is queued too, and only the notification is skipped
      // for it.
      adQueue.push(holder);
      if (holder != null) {
         holder.onAdRequested();
      }

      AsyncUtils.runDelayed(0L, AdInitAction.INSTANCE);
   }

   @org.greenrobot.eventbus.Subscribe
   public final void onReceiveAd(Object event) {
   }
}
