/*
 * Abstract base for the bind-phone dialog binding. Its constructor takes four views but forwards
 * only the component, the root and the field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBindPhoneBaseBinding extends ViewDataBinding {

  /**
   * Holds no view fields; the edit texts and buttons are found through the root.
   */
  public DialogBindPhoneBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView postButton, EditText codeEditText, EditText phoneEditText,
      TextView getCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
