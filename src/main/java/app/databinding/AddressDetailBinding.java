/*
 * Holds the four views of an address row and declares the setter for the AddressDetail shown in
 * them. A concrete subclass supplies the views through the constructor and implements the setter,
 * so this base class binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.entry.AddressDetail;

/**
 * Base binding for an address row: the joined address, the contact name, the default label and
 * the enter arrow.
 */
public abstract class AddressDetailBinding extends ViewDataBinding {
    // variables
    protected AddressDetail addressDetail;
    // views
    public final ImageView iconView;
    public final TextView defaultLabel;
    public final TextView contactsText;
    public final TextView addressText;

    public AddressDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView defaultLabel
        , TextView contactsText
        , TextView addressText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.defaultLabel = defaultLabel;
        this.contactsText = contactsText;
        this.addressText = addressText;
    }

    /**
     * Abstract, so how the detail reaches the four views is decided entirely by the subclass.
     */
    public abstract void setAddressDetail(AddressDetail addressDetail);
}
