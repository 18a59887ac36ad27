/*
 * Binds an AddressDetail to an address row. Slot 2 shows the phone, slot 3 the location followed
 * by the address, and slot 1 the contact name, while slot 4 is the edit icon with no bound data.
 * setAddressDetail, or setVariable with id 1, stores the detail and sets bit 0, and invalidateAll
 * sets bit 1. The scheduled executeBindings snapshots and clears the flags under the lock, then
 * reads four strings from the detail and writes the three text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.AddressDetail;

/**
 * Binds an AddressDetail to the edit row: phone, joined location and address, and contact name.
 */
public class ItemAddressInfoEditBinding extends ItemAddressInfoEditBaseBinding {

    /**
     * Shared by all instances. Only the icon needs an id entry, because mapBindings fills slots 1
     * to 3 without one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_edit has no binding expression, so it gets fixed slot 4 and is cast to ImageView as
        // iconView.
        sViewsWithIds.put(R.id.iv_edit, 4);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2. The base class has no field for it, so it is bound only here.
     */
    public final android.widget.TextView phoneView;
    // dirty flag: bit 0 addressDetail changed, bit 1 rebind everything
    public long dirtyFlags = -1;

    public ItemAddressInfoEditBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 5 must exceed the highest slot read, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemAddressInfoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match ItemAddressInfoEditBaseBinding's parameters: icon 4, address 3, contacts 1. The phone
        // view (slot 2) stays in this class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[2];
        this.phoneView.setTag(null);
        this.addressView.setTag(null);
        this.contactsView.setTag(null);
        // Registers this binding on the root view, so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 1, so the first pass writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is assigned rather than ORed, because it already implies every
            // field.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first pass, and pending again after any setter
            // or invalidateAll call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAddressDetail(AddressDetail addressDetail) {
        // The field is set before the flag, so the pass requested below reads the new value.
        this.addressDetail = addressDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports id 1, the id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read-and-clear under the lock. A setAddressDetail during the pass sets a new bit and
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        // Read into a local once, after the flags are cleared, so all four strings in a pass come
        // from the same detail object.
        AddressDetail addressDetail = this.addressDetail;
        java.lang.String addressDetailPhone = null;
        java.lang.String addressDetailContact = null;
        java.lang.String addressDetailLocation = null;
        java.lang.String addressDetailAddress = null;
        java.lang.String joinedAddress = null;

        // Either bit recomputes all values. A null addressDetail leaves every text null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (addressDetail != null) {
                // read addressDetail.phone
                addressDetailPhone = addressDetail.getPhone();
                // read addressDetail.contacts
                addressDetailContact = addressDetail.getContacts();
                // read addressDetail.location
                addressDetailLocation = addressDetail.getLocation();
                // read addressDetail.address
                addressDetailAddress = addressDetail.getAddress();
            }


                // Also called when addressDetail is null, and then receives two null arguments.
                joinedAddress = addressDetailLocation + addressDetailAddress;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These adapters leave a view alone when its text is unchanged, so a full rebind with
            // the same detail does not disturb the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, addressDetailPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, joinedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactsView, addressDetailContact);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled. A value of another type under that id throws ClassCastException at
        // the cast.
        if (1 == variableId) {
            setAddressDetail((AddressDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the constructor passes 0 as the field count and so no
        // fields are observed.
        return false;
    }
}
