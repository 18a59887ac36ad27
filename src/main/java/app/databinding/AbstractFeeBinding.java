/*
 * Base binding for the fee layout; it passes the component, root and field count to
 * ViewDataBinding and declares no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFeeBinding extends ViewDataBinding {

  public AbstractFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView useFeeImage, TextView feeNumText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
