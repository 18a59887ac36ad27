/*
 * Shows the web activity's close image only while the given WebView has history to go back to, and
 * hides it otherwise.
 */
package app.web.callback;

import android.webkit.WebView;

import com.lorsalin.amazing.box.ui.base.WebActivity;

import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebBackStateUpdater extends Lambda<Unit> implements Function1<WebView, Unit> {
   public final WebActivity activity;

   @Override
   public Unit invoke(WebView it) {
      // canGoBack is read at call time, so the image reflects the history only as of the latest
      // call.
      CommonUtilsKt.setVisibleOrGone(this.activity.mBinding.closeImage, it.canGoBack());
      return Unit.INSTANCE;
   }

   public WebBackStateUpdater(WebActivity activity) {
      super(1);
      this.activity = activity;
   }
}
