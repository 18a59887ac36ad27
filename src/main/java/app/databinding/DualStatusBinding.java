/*
 * Base binding for a layout that includes a loading view and an error page, each held as its own
 * included binding and handed in by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualStatusBinding extends ViewDataBinding {
  public final LoadingBinding loadingStatus;

  public final ErrorPageBinding errorStatus;

  public DualStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding loadingStatus, ErrorPageBinding errorStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingStatus = loadingStatus;
    this.errorStatus = errorStatus;
  }
}
