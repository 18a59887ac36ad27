package app.web.callback;

import com.lorsalin.amazing.box.ui.base.WebActivity;

import app.databinding.AbstractWebViewBinding;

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
      ((AbstractWebViewBinding)this.activity.mBinding).loadingProgress.setProgress(progress);
      // Only exactly 100 hides the bar. 8 is View.GONE, so the bar takes no space, and nothing
      // here shows it again.
      if (progress == 100) {
         ((AbstractWebViewBinding)this.activity.mBinding).loadingProgress.setVisibility(8);
      }

      return Unit.INSTANCE;
   }

   public WebProgressUpdater(WebActivity activity) {
      super(1);
      this.activity = activity;
   }
}
