package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;

public abstract class AbstractCodeBinding extends ViewDataBinding {

  public final TextView firstText;
  public final TextView secondText;
  public final NavigationView navigation;

  /**
   * firstText and secondText share a type, so swapping them at the call site compiles but binds
   * the wrong views.
   */
  public AbstractCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, NavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.navigation = navigation;
  }
}
