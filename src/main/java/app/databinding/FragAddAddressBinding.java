/*
 * Binds the address edit layout. The public constructor maps nine slots through sViewIds; the
 * private one passes slots 1 to 8 to AddressEditBaseBinding in that class's parameter order, keeps
 * slot 0 as the LinearLayout root and registers the binding on it. The only state is a dirty flag
 * under the instance lock: invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.DividerLinearLayout;
import com.pridavio.common.widget.NavigationView;
import com.pridavio.common.widget.SwitchButton;
import com.lorsalin.amazing.box.R;

/**
 * Binding for the address edit layout. With no bound expressions, a pass only clears the flags.
 */
public class FragAddAddressBinding extends AddressEditBaseBinding {

    public static final SparseIntArray sViewIds;

    static {
        // The slot numbers here differ from the superclass parameter order, so the private
        // constructor reads them out of sequence: 6, 3, 4, 2, 1, 7, 5, 8.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.nv_title, 1);
        sViewIds.put(R.id.group_address_info, 2);
        sViewIds.put(R.id.et_address_name, 3);
        sViewIds.put(R.id.et_address_phone, 4);
        sViewIds.put(R.id.tv_address_location, 5);
        sViewIds.put(R.id.et_address_detail_location, 6);
        // Slot 7 is cast to SwitchButton, so the view at this id must be that type or the cast
        // fails during construction.
        sViewIds.put(R.id.switch_default_address, 7);
        sViewIds.put(R.id.tv_save_address, 8);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragAddAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the highest index is 8, plus the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private FragAddAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows AddressEditBaseBinding: the detail field first (slot 6), then name
        // (slot 3) and phone (slot 4). The three EditTexts share a type, so a swap would compile
        // without any warning.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (DividerLinearLayout) bindings[2]
                , (NavigationView) bindings[1]
                , (SwitchButton) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain view tag before the binding is stored under the R.id.dataBinding
        // key.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Narrows the all-bits -1 left by the field initializer to 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
