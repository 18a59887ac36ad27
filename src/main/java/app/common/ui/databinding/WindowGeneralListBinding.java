/*
 * Connects the list popup window's layout to data binding with a single slot for its root. The
 * constructor clears the root's tag, stores this binding on the root and marks it dirty;
 * executeBindings clears the flag and changes no view. Every setVariable and onFieldChange call
 * returns false, so rebinding only follows invalidateAll.
 */
package app.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

/**
 * Binding for the list popup window (window_general_list). No expressions are bound, so
 * executeBindings only clears the flags.
 */
public class WindowGeneralListBinding extends ViewDataBinding {

    public final View rootLayout;
    /**
     * -1 means every bit is set, so hasPendingBindings is true from the moment the object exists.
     */
    public long dirtyFlags = -1;

    public WindowGeneralListBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table, so only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private WindowGeneralListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
