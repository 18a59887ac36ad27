/*
 * Abstract holder for the account safety screen's views: the write-off row, the title bar, and the
 * user id and phone texts, stored as a subclass constructor passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;

public abstract class FragAccountSafeBaseBinding extends ViewDataBinding {

  /**
   * The write-off row, an inner FrameLayout, not the root;
   * FragAccountSafeBinding keeps the real root in rootView.
   */
  public final FrameLayout groupWriteOffAccount;
  public final NavigationView navigation;
  public final TextView userIdText;
  public final TextView tvUserPhone;

  /**
   * The last parameter, userPhoneText, is stored in tvUserPhone. The TextViews share a type, so
   * the compiler does not check their order at the call site.
   */
  public FragAccountSafeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout groupWriteOffAccount, NavigationView navigation, TextView userIdText,
      TextView userPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupWriteOffAccount = groupWriteOffAccount;
    this.navigation = navigation;
    this.userIdText = userIdText;
    this.tvUserPhone = userPhoneText;
  }
}
