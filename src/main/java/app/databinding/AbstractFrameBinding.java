/*
 * Minimal base binding with no fields or abstract members; it only passes the component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {

  public AbstractFrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
