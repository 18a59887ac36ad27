/*
 * Declares an abstract binding that stores three views from a concrete subclass and holds the
 * AddressDetail shown in them. getAddressDetail returns that field, which is null until something
 * assigns it. setAddressDetail is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.entry.AddressDetail;

/**
 * Base for an address row holding an icon, the joined address text and the contact text.
 */
public abstract class ItemAddressInfoEditBaseBinding extends ViewDataBinding {
    // variables
    protected AddressDetail addressDetail;
    // views
    public final android.widget.ImageView iconView;
    public final android.widget.TextView addressView;
    public final android.widget.TextView contactsView;


    public ItemAddressInfoEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView addressView
        , android.widget.TextView contactsView
        ) {
        // The views are stored as passed. The subclass decides which mapped slots become the icon,
        // address and contacts views.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.addressView = addressView;
        this.contactsView = contactsView;
    }
    /**
     * The implementation marks the binding dirty and requests a rebind.
     */
    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    public abstract void setAddressDetail(AddressDetail addressDetail);

}
