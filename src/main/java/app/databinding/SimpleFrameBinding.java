/*
 * Binding with a FrameLayout root and no variables. The constructor maps the root, registers
 * itself on it and schedules one pass. That pass only clears the dirty flag, so hasPendingBindings
 * turns false after it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

/**
 * Binding for the mall page: a FrameLayout root and nothing bound.
 */
public class SimpleFrameBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    /**
     * Starts at -1, so the binding counts as pending until the pass that follows the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public SimpleFrameBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so only the root is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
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

    /**
     * No variables exist, so every id is refused.
     */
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
