/*
 * Feeds page titles into the web activity's navigation bar.
 */
package app.web.callback;

import android.text.TextUtils;

import com.lorsalin.amazing.box.ui.base.WebActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebTitleUpdater extends Lambda<Unit> implements Function1<String, Unit> {
   public final WebActivity activity;

   // Uses the page title only when no title was passed to the activity
   @Override
   public Unit invoke(String title) {
      // TextUtils.isEmpty treats a null and a zero-length parameter alike, so either one lets the
      // page title through.
      if (TextUtils.isEmpty(this.activity.getStringParam("title"))) {
         this.activity.mBinding.navigation.setTitle(title);
      }

      return Unit.INSTANCE;
   }

   public WebTitleUpdater(WebActivity activity) {
      super(1);
      this.activity = activity;
   }
}
