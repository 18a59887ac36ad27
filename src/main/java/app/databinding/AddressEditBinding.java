/*
 * Declares the views of an address-edit screen (three text inputs, a title bar, a default-address
 * switch and three text views) plus one AddressDetail variable. The subclass supplies the views
 * from the inflated tree and implements the setter that stores the variable and schedules a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.DividerLinearLayout;
import com.pridavio.common.widget.NavigationView;
import com.pridavio.common.widget.SwitchButton;
import com.lorsalin.amazing.box.entry.AddressDetail;

public abstract class AddressEditBinding extends ViewDataBinding {
    public final EditText etAddress;
    public final EditText etContacts;
    public final EditText etPhone;
    public final NavigationView navTitle;
    public final SwitchButton switchDefaultAddress;
    public final TextView tvApplyAddress;
    public final TextView tvDeleteAddress;
    public final TextView tvLocation;
    /**
     * Assigning this field directly skips the dirty flag and rebind that setAddressDetail
     * performs, so the views would not refresh.
     */
    public AddressDetail addressDetail;

    public AddressEditBinding(Object bindingComponent, View root, int localFieldCount, EditText etAddress, EditText etContacts, EditText etPhone, DividerLinearLayout groupAddressInfo, NavigationView navTitle, SwitchButton switchDefaultAddress, TextView tvLocation, TextView tvApplyAddress, TextView tvDeleteAddress) {
        super(bindingComponent, root, localFieldCount);
        this.etAddress = etAddress;
        this.etContacts = etContacts;
        this.etPhone = etPhone;
        this.navTitle = navTitle;
        this.switchDefaultAddress = switchDefaultAddress;
        this.tvLocation = tvLocation;
        this.tvApplyAddress = tvApplyAddress;
        this.tvDeleteAddress = tvDeleteAddress;
    }

    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    /**
     * Implementations store the value, flag it dirty and request a rebind.
     */
    public abstract void setAddressDetail(AddressDetail addressDetail);
}
