/*
 * Starts one ad load. It creates an AdLoader whose results go to GlobalAdListener, shows a
 * progress dialog that the loader keeps, and arms the loader's timeout task on the main thread.
 */
package app.box.ui;

import android.content.Context;
import android.os.Handler;

import app.ads.core.AdLoader;
import app.core.common.util.ActivityStack;
import app.dialog.BaseDialog;
import app.dialog.ProgressDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdInitAction extends Lambda<Unit> implements Function0<Unit> {
   public static final AdInitAction INSTANCE = new AdInitAction();

   public AdInitAction() {
      super(0);
   }

   public Unit invoke() {
      AdLoader loader = new AdLoader();
      Context context = ActivityStack.getContext();
      loader.listener = new GlobalAdListener();
      BaseDialog dialog = new ProgressDialog(context, "广告加载");
      dialog.build();
      loader.dialog = dialog;
      dialog.show();
      Handler handler = HandlerHolder.mainHandler;
      // Removing before posting leaves at most one pending run of the timeout task, due 2000 ms
      // later.
      handler.removeCallbacks(loader.timeoutTask);
      handler.postDelayed(loader.timeoutTask, 2000L);
      return Unit.INSTANCE;
   }
}
