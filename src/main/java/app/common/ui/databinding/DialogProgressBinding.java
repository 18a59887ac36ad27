/*
 * Connects the progress dialog's layout to data binding. The constructor maps the root and the
 * remind text into a two-slot array, stores this binding on the root and marks it dirty. The flag
 * cycle is the same as in DialogListBinding: invalidateAll sets it and requests a rebind,
 * executeBindings clears it. The remind text is only exposed as a field; nothing here writes to
 * it.
 */
package app.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

/**
 * Binding for the progress dialog: its remind text (dialog_progress). No expressions are bound, so
 * executeBindings only clears the flags.
 */
public class DialogProgressBinding extends ViewDataBinding {

    /**
     * Maps the tv_remind id to slot 1 of the bindings array; slot 0 always holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_remind, 1);
    }

    public final View rootLayout;
    public final android.widget.TextView tvRemind;
    public long dirtyFlags = -1;

    public DialogProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the one view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        // Read from slot 1, the index set in sViewsWithIds; the cast fails if tv_remind in the
        // layout is not a TextView.
        this.tvRemind = (android.widget.TextView) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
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
