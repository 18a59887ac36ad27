/*
 * Base type for a login screen binding with no data variables. It keeps the phone and code inputs,
 * the get-code text, the two login buttons and the protocol image and text as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginLayoutBinding extends ViewDataBinding {
    public final TextView btnLogin;
    public final TextView btnVisitorLogin;
    public final EditText etCode;
    public final EditText etPhone;
    public final ImageView ivProtocol;
    public final TextView tvGetCode;
    public final TextView tvProtocol;

    /**
     * Parameters follow alphabetical order of the view names, not slot order, and the subclass
     * passes its slots to match.
     */
    public LoginLayoutBinding(Object bindingComponent, View root, int localFieldCount, View baseCodeLine, View basePhoneLine, View baseVertLine, TextView btnLogin, TextView btnVisitorLogin, EditText etCode, EditText etPhone, ImageView ivProtocol, View line, TextView tvGetCode, TextView tvLoginTitle, TextView tvProtocol, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.btnVisitorLogin = btnVisitorLogin;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivProtocol = ivProtocol;
        this.tvGetCode = tvGetCode;
        this.tvProtocol = tvProtocol;
    }
}
