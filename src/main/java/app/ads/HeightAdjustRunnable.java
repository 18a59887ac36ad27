/*
 * Sets a ClassicsAbstract view's layout height to 40 converted through toScreenPx when run, for
 * example when posted to the view. The view must already have layout params, such as after being
 * added to a parent, or the height assignment fails.
 */
package app.ads;

import android.app.Application;
import android.view.ViewGroup;

import com.lorsalin.amazing.box.App;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import app.common.CommonUtilsKt;

public final class HeightAdjustRunnable implements Runnable {
  public final ClassicsAbstract view;

  public HeightAdjustRunnable(ClassicsAbstract view) {
    this.view = view;
  }

  @Override
  public final void run() {
    Application application = App.Companion.getApplication();
    ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
    layoutParams.height = (int) CommonUtilsKt.toScreenPx(40);
    // Writing the params back is what makes the view apply the new height; changing the height
    // field alone does not trigger a new layout.
    this.view.setLayoutParams(layoutParams);
  }
}
