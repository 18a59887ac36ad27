/*
 * Binds the account write-off layout. The public constructor maps four slots through sViewIds; the
 * private one passes the cancel, write-off and title views up, keeps slot 0 as the LinearLayout
 * root and registers the binding on the root. A single dirty flag, guarded by the instance lock,
 * tells whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;

/**
 * Binding for a layout with a title bar and two buttons. It binds no expressions, so a pass only
 * clears the dirty flag.
 */
public class FragAccountWriteOffBinding extends FragAccountWriteOffBaseBinding {

    /**
     * Maps each view id to a slot in the array that mapBindings fills. Slot 0 is the root, so the
     * indices start at 1.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.nv_title, 1);
        sViewIds.put(R.id.btn_write_off, 2);
        sViewIds.put(R.id.btn_cancel, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragAccountWriteOffBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must exceed the largest index in sViewIds (3), or a mapped view
        // would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private FragAccountWriteOffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse: 3 (cancel) first, then 2 (write-off), then 1 (title),
        // following the superclass parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (NavigationView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain view tag; the binding itself is stored under the
        // R.id.dataBinding key next.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flag.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since none is handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
