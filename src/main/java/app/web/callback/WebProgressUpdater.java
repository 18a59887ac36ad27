package app.web.callback;

import android.view.View;

import com.lorsalin.amazing.box.ui.base.WebActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mirrors page progress in the loading bar. An unboxed null value would throw.
 */
public final class WebProgressUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
   public final WebActivity activity;

   @Override
   public Unit invoke(Integer value) {
      int progress = value.intValue();
      this.activity.mBinding.loadingProgress.setProgress(progress);
      // Only exactly 100 hides the bar. GONE means it takes no space, and nothing
      // here shows it again.
      if (progress == 100) {
         this.activity.mBinding.loadingProgress.setVisibility(View.GONE);
      }

      return Unit.INSTANCE;
   }

   public WebProgressUpdater(WebActivity activity) {
      super(1);
      this.activity = activity;
   }
}
