/*
 * Base binding for the account protocol screen that forwards the component, root and field count
 * to ViewDataBinding and keeps the navigation bar and three text views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;

public abstract class AbstractAccountProtocolBinding extends ViewDataBinding {

  public final NavigationView navigation;
  public final TextView accountProtocolText;
  public final TextView appTitleText;
  public final TextView privacyProtocolText;

  /**
   * Arguments come from mapped slots in a different order; slot 1, for example, arrives as
   * navigation.
   */
  public AbstractAccountProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, View line, NavigationView navigation, TextView accountProtocolText,
      TextView appTitleText, TextView privacyProtocolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.accountProtocolText = accountProtocolText;
    this.appTitleText = appTitleText;
    this.privacyProtocolText = privacyProtocolText;
  }
}
