package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAddressBinding extends ViewDataBinding {

  public final ItemAddressInfoEditBaseBinding includedLayout;
  /**
   * A LinearLayout inside the layout, not the root; AddressBinding holds the root as rootView.
   */
  public final LinearLayout rootLayout;

  public AbstractAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAddressInfoEditBaseBinding includedLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.rootLayout = rootLayout;
  }
}
