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
    public final TextView detailText;
    public final TextView phoneText;
    public final TextView nameText;

    public AddressDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView detailText
        , TextView phoneText
        , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.detailText = detailText;
        this.phoneText = phoneText;
        this.nameText = nameText;
    }

    public abstract void setAddressDetail(AddressDetail addressDetail);
}
