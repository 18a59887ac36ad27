/*
 * Binds one AddressDetail to an address row: the phone, the contact, the location joined with the
 * address, and a label that is shown only for the default address. setAddressDetail stores the
 * object and sets bit 0 of dirtyFlags, and invalidateAll sets bit 1; both then request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and pushes the values
 * into the views. The views passed to the parent constructor come from the array that mapBindings
 * fills from the inflated layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.AddressDetail;

public class AddressEnterBinding extends AddressDetailBinding {

    /**
     * Maps a view id to its slot in the bindings array; only the enter arrow is found by id, at
     * slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_enter, 5);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView phoneView;
    // dirty flag: bit 0 addressDetail changed, bit 1 rebind everything
    public long dirtyFlags = -1;

    public AddressEnterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a six-slot array: slot 0 is the root layout, slots 1 to
        // 4 are text views and slot 5 is the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AddressEnterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[3];
        this.phoneView.setTag(null);
        this.addressText.setTag(null);
        this.contactsText.setTag(null);
        this.defaultLabel.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Must run last, after every view field is assigned: it marks everything dirty so the
        // first executeBindings fills each view even before any AddressDetail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped; executeBindings treats
            // either bit the same way, so nothing is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAddressDetail(AddressDetail addressDetail) {
        this.addressDetail = addressDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressDetail addressDetail = this.addressDetail;
        int defaultLabelVisibility = 0;
        java.lang.String addressDetailPhone = null;
        java.lang.String addressDetailContact = null;
        boolean addressDetailDefaultAddress = false;
        java.lang.String addressDetailLocation = null;
        java.lang.String addressDetailAddress = null;
        java.lang.String joinedAddress = null;

        // Either bit recomputes every value. With a null addressDetail all strings stay null and
        // defaultLabel becomes GONE.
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
                // read addressDetail.defaultAddress
                addressDetailDefaultAddress = addressDetail.getDefaultAddress();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(addressDetailDefaultAddress) {
                        dirtyFlags |= 0x8L;
            }
            else {
                        dirtyFlags |= 0x4L;
            }
        }


                // Also runs when addressDetail is null, and then joinedAddress joins two nulls.
                joinedAddress = addressDetailLocation + addressDetailAddress;
            // read addressDetail.defaultAddress ? View.VISIBLE : View.GONE
            defaultLabelVisibility = ((addressDetailDefaultAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with location "Road 5", address "Room 2" and defaultAddress true, addressText
        // gets "Road 5Room 2" and the label is VISIBLE; with defaultAddress false the label is
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, addressDetailPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, joinedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactsText, addressDetailContact);
            this.defaultLabel.setVisibility(defaultLabelVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // The cast throws ClassCastException for a value that is not an AddressDetail; null
            // passes and clears the row.
            setAddressDetail((AddressDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a change to report.
        return false;
    }
}
