/*
 * Abstract holder for the account write-off screen's views: a cancel text, a write-off text and
 * the title bar. They are stored as a subclass constructor passes them in, and no data is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;

public abstract class FragAccountWriteOffBaseBinding extends ViewDataBinding {

  /**
   * These are final and set once in the constructor, so a binding never switches to other views.
   */
  public final TextView cancelText;
  public final TextView writeOffText;
  public final NavigationView navigation;

  /**
   * cancelText and writeOffText share a type, so swapping them at the call site compiles but binds
   * the wrong views.
   */
  public FragAccountWriteOffBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView writeOffText, NavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.writeOffText = writeOffText;
    this.navigation = navigation;
  }
}
