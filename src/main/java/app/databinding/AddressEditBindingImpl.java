/*
 * Concrete binding for the address-edit screen: it locates the layout's views and copies an
 * AddressDetail's address, contacts, phone and location into three inputs and a label.
 * setAddressDetail and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under a lock and rewrites all four texts if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.DividerLinearLayout;
import com.pridavio.common.widget.NavigationView;
import com.pridavio.common.widget.SwitchButton;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.AddressDetail;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressEditBindingImpl extends AddressEditBinding {
    /**
     * Maps ids to slots 5 to 9. Slots 1 to 4 are the four text views, which are found by their
     * tags; the constructor then clears those tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 0: address detail changed, bit 1: full rebind requested
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nv_title, 5);
        sViewsWithIds.put(R.id.tv_delete_address, 6);
        sViewsWithIds.put(R.id.group_address_info, 7);
        sViewsWithIds.put(R.id.switch_default_address, 8);
        sViewsWithIds.put(R.id.tv_apply_address, 9);
    }

    public AddressEditBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs mid-pass
            // raises them again and gets a pass of its own.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressDetail addressDetail = this.addressDetail;
        String address = null;
        String contacts = null;
        String phone = null;
        String location = null;
        // Example: after setAddressDetail the flags are 1, and 1 & 3 = 1; after invalidateAll they
        // are 2, and 2 & 3 = 2. With a null detail all four strings stay null, and null is written
        // to each view.
        if ((dirtyFlags & 3) != 0 && addressDetail != null) {
            phone = addressDetail.getPhone();
            contacts = addressDetail.getContacts();
            location = addressDetail.getLocation();
            address = addressDetail.getAddress();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, address);
            TextViewBindingAdapter.setText(this.etContacts, contacts);
            TextViewBindingAdapter.setText(this.etPhone, phone);
            TextViewBindingAdapter.setText(this.tvLocation, location);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 1 alone is enough to rewrite every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private AddressEditBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (EditText) bindings[4], (EditText) bindings[1], (EditText) bindings[2], (DividerLinearLayout) bindings[7], (NavigationView) bindings[5], (SwitchButton) bindings[8], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.etAddress.setTag(null);
        this.etContacts.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocation.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAddressDetail(AddressDetail addressDetail) {
        // The field is set before the flag, so the pass that reads it after taking the flags sees
        // the new value.
        this.addressDetail = addressDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // Casts without a check, so a value of another type throws ClassCastException; null
            // passes.
            setAddressDetail((AddressDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
