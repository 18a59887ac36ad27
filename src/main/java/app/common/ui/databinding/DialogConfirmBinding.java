/*
 * Holds direct references to the confirm dialog's root and its five text views, which mapBindings
 * finds once using the index table built in the static block. The constructor tags the root with
 * this binding and marks it dirty so that a rebind is requested. executeBindings resets that mark,
 * and hasPendingBindings reports whether the reset has happened yet. The dirtyFlags field is the
 * shared state, read and written under the instance lock.
 */
package app.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

/**
 * Binding for the confirm dialog: title, message, extra line and the two buttons (dialog_confirm).
 * No expressions are bound, so executeBindings only clears the flags.
 */
public class DialogConfirmBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * mapBindings is asked for 6 slots: the root plus five views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.tv_extra, 3);
        sViewsWithIds.put(R.id.tv_negative, 4);
        sViewsWithIds.put(R.id.tv_positive, 5);
    }

    public final View rootLayout;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvExtra;
    public final android.widget.TextView tvNegative;
    public final android.widget.TextView tvPositive;
    /**
     * Starts at -1 (all bits set), so the binding reads as pending even before invalidateAll
     * narrows it to 1.
     */
    public long dirtyFlags = -1;

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvMessage = (android.widget.TextView) bindings[2];
        this.tvExtra = (android.widget.TextView) bindings[3];
        this.tvNegative = (android.widget.TextView) bindings[4];
        this.tvPositive = (android.widget.TextView) bindings[5];
        // Storing the binding on the root's tag lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. Any non-zero value counts as pending in hasPendingBindings.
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
        // No variable id is accepted, so callers always get false.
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
