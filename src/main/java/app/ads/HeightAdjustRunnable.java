package app.ads;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorsalin.amazing.box.App;

import app.common.CommonUtilsKt;

public final class HeightAdjustRunnable implements Runnable {
  public final j.k.a.a.a.a view;

  public HeightAdjustRunnable(j.k.a.a.a.a $receiver) {
    this.view = $receiver;
  }

  @Override
  public final void run() {
    RelativeLayout $this$apply = this.view;
    Application application = App.application;
    // Layout params are null until the view has some, so run this only after the view is added to
    // a parent.
    ViewGroup.LayoutParams layoutParams = $this$apply.getLayoutParams();
    layoutParams.height = (int) CommonUtilsKt.toScreenPx(40);
    // Setting the params back requests a new layout.
    $this$apply.setLayoutParams(layoutParams);
  }
}
