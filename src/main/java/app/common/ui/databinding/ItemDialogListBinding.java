/*
 * Connects one row of the list dialog to data binding, mapping the root, title and message into a
 * three-slot array in the constructor. The row tags itself on its root, so a recycled view leads
 * back to the same binding. Its one flag is set by invalidateAll and cleared by executeBindings,
 * and since variables and field changes are refused, the flag only matters to hasPendingBindings
 * and the rebind request.
 */
package app.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

/**
 * Binding for a list dialog row: title and message (item_dialog_list). No expressions are bound, so
 * executeBindings only clears the flags.
 */
public class ItemDialogListBinding extends ViewDataBinding {

    /**
     * tv_title goes to slot 1 and tv_message to slot 2; the root always takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    public final View rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public long dirtyFlags = -1;

    public ItemDialogListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemDialogListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        // Slot 2 follows from the tv_message entry; if the two indexes were swapped, the fields
        // would hold the wrong views.
        this.messageText = (android.widget.TextView) bindings[2];
        // Stored on the root so that DataBindingUtil.getBinding on a row view returns this
        // binding.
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
