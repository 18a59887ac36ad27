/*
 * Receives the outcome of each ad load started by AdInitAction. A failure pops a waiting holder
 * from AdQueueManager and reports it. A success attaches a VideoAdCallback to the ad's registry
 * and launches FullVideoAdActivity with the ad config and index, after which playback events drive
 * the reward flow.
 */
package app.box.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lorsalin.amazing.box.ad.test.activity.video.FullVideoAdActivity;

import app.ads.core.AdLoader;
import app.ads.core.AdRegistry;
import app.ads.core.AdState;
import app.ads.core.DefaultListener;
import app.core.common.util.ActivityStack;
import app.common.CommonUtilsKt;
import app.model.callback.Callbacks;

public final class GlobalAdListener implements AdLoader.Listener {
   @Override
   public void onError() {
      // An empty queue yields null, and only the log line runs.
      BoxPageContract holder = (BoxPageContract)CommonUtilsKt.popOrNull(AdQueueManager.adQueue);
      if (holder != null) {
         holder.onAdFailed();
      }

      Log.d("GlobalAdHelper", "onAdError");
   }

   @Override
   public void onLoaded(Callbacks callbacks) {
      if (callbacks != null) {
         VideoAdCallback videoCallback = new VideoAdCallback();
         ((AdRegistry)callbacks).listener = videoCallback;
         AdRegistry.register(videoCallback);
      }

      Context context;
      if (callbacks != null) {
         // The cast requires the current stack context to be an Activity; starting from an
         // activity context needs no new-task flag.
         context = (Activity)ActivityStack.getContext();
         AdRegistry registry = (AdRegistry)callbacks;
         String message = "activity " + context;
         Log.d("GlobalAdHelper", message);
         Intent intent = new Intent(AdState.appContext, FullVideoAdActivity.class);
         intent.putExtra("AdBean", registry.config);
         intent.putExtra("index", AdRegistry.nextId);
         Callbacks.Listener current = registry.listener;
         Callbacks.Listener listener = current;
         // current is normally the VideoAdCallback set above; DefaultListener covers a registry
         // that has none.
         if (current == null) {
            listener = new DefaultListener(registry);
         }

         AdRegistry.register(listener);
         context.startActivity(intent);
      }

   }
}
