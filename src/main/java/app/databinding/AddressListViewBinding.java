/*
 * Binds the address list layout. The public constructor maps the layout's views into slots, the
 * private one hands slots 1 to 3 to ListBaseBinding, keeps slot 0 as the root and registers itself
 * on the root view. The dirty flag is the only state and is guarded by the instance lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.amazing.box.R;
import com.pridavio.common.widget.NavigationView;

/**
 * Binding for the address manager screen: title bar, address list and the add button. No
 * expressions are bound, so executeBindings only clears the flags.
 */
public class AddressListViewBinding extends ListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's value is its index in the array mapBindings returns; index 0 holds the root,
        // so these start at 1.
        sViewsWithIds.put(R.id.btn_add_address, 1);
        sViewsWithIds.put(R.id.nv_title, 2);
        sViewsWithIds.put(R.id.rv_address, 3);
    }

    public final View rootLayout;
    public long dirtyFlags = -1;

    public AddressListViewBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 4 covers the root plus slots 1 to 3; an id mapped to 4 or higher would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AddressListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (NavigationView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled here, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
