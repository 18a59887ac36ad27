/*
 * Holds the views of an address editing form for a data binding subclass: three text inputs, a
 * navigation bar, a default-address switch and two text views. The subclass maps its layout's
 * views and passes them to the constructor. The constructor hands the binding arguments to
 * ViewDataBinding, then keeps each view in a public final field for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.DividerLinearLayout;
import com.pridavio.common.widget.NavigationView;
import com.pridavio.common.widget.SwitchButton;

public abstract class AddressEditBaseBinding extends ViewDataBinding {

    // views
    public final EditText etAddressDetailLocation;
    public final EditText etAddressName;
    public final EditText etAddressPhone;
    public final NavigationView navTitle;
    public final SwitchButton switchDefaultAddress;
    public final TextView tvAddressLocation;
    public final TextView tvSaveAddress;

    /**
     * Parameters are matched by position: etAddressDetailLocation receives the
     * et_address_detail_location view in FragAddAddressBinding, so any reordering here needs the
     * same change there.
     */
    public AddressEditBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull EditText etAddressDetailLocation
        , @NonNull EditText etAddressName
        , @NonNull EditText etAddressPhone
        , @NonNull DividerLinearLayout groupAddressInfo
        , @NonNull NavigationView navTitle
        , @NonNull SwitchButton switchDefaultAddress
        , @NonNull TextView tvAddressLocation
        , @NonNull TextView tvSaveAddress
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned exactly once here, so the view references stay fixed for the
        // binding's lifetime; @NonNull documents the contract but is not checked at run time.
        this.etAddressDetailLocation = etAddressDetailLocation;
        this.etAddressName = etAddressName;
        this.etAddressPhone = etAddressPhone;
        this.navTitle = navTitle;
        this.switchDefaultAddress = switchDefaultAddress;
        this.tvAddressLocation = tvAddressLocation;
        this.tvSaveAddress = tvSaveAddress;
    }
}
