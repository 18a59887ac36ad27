/*
 * Back-button click handler for a NavigationView: it runs the view's customBackListener when one
 * is set, and otherwise asks the hosting Activity to go back.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.pridavio.common.widget.NavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBackListener implements View.OnClickListener {
  public final NavigationView navigationView;

  public final Context context;

  public NavigationBackListener(NavigationView navigationView, Context context) {
    this.navigationView = navigationView;
    this.context = context;
  }

  @Override
  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(navigationView, "this$0");
    Intrinsics.checkNotNullParameter(context, "$context");
    Function0<Unit> backListener = navigationView.customBackListener;
    // Without a custom listener, the context is cast to Activity, so any other Context throws
    // ClassCastException.
    if (backListener != null) {
      backListener.invoke();
    } else {
      ((Activity) context).onBackPressed();
    }
  }
}
