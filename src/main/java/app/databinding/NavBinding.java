/*
 * Base binding for a layout with a navigation view; the constructor only forwards the common
 * arguments to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavBinding extends ViewDataBinding {
  public NavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pridavio.common.widget.NavigationView nvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
