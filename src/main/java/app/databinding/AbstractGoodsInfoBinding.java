/*
 * Base binding for the goods info screen; it passes the component, root and field count to
 * ViewDataBinding and declares no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;

public abstract class AbstractGoodsInfoBinding extends ViewDataBinding {

  public AbstractGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitOrderButton, ConstraintLayout goodsInfoGroup, ImageView goodsCoverImage,
      NavigationView navigation, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
