package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;

public abstract class AbstractWriteOffBinding extends ViewDataBinding {

  /**
   * Despite its name, subclasses pass an inner FrameLayout here, not the root;
   * WriteOffAccountBinding keeps the real root in rootView.
   */
  public final FrameLayout rootLayout;
  public final NavigationView navigation;
  public final TextView userIdText;
  public final TextView tvUserPhone;

  public AbstractWriteOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, NavigationView navigation, TextView userIdText,
      TextView userPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.navigation = navigation;
    this.userIdText = userIdText;
    this.tvUserPhone = userPhoneText;
  }
}
