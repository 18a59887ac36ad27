/*
 * Base binding for the logistics screen: it passes the component, root and field count to
 * ViewDataBinding and keeps the navigation bar and LogisticsProgressLayout in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.widget.module.LogisticsProgressLayout;

public abstract class AbstractLogisticsBinding extends ViewDataBinding {

  public final NavigationView navigation;
  public final LogisticsProgressLayout progressLayout;

  /**
   * LogisticsBinding fills these parameters from slots 2, 1, 6, 3, 4 and 5, in that order.
   */
  public AbstractLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsCoverImage, NavigationView navigation,
      LogisticsProgressLayout progressLayout, TextView goodsTitleText,
      TextView logisticsCompanyText, TextView logisticsOrderIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.progressLayout = progressLayout;
  }
}
