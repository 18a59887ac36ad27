/*
 * Binding for a layout whose only bound view is its ConstraintLayout root. A one-slot mapBindings
 * pass with no id map fills slot 0, and the constructor stores it, tags the root with this binding
 * and invalidates. executeBindings then has nothing to write and only resets dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class ConstraintContainerBinding extends ConstraintContainerBaseBinding {

    public long dirtyFlags = -1;


    private ConstraintContainerBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ConstraintContainerBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull final View root) {
        // With null includes and a null id map, only the tagged root is collected.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 1, null, null));
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Takes and zeroes the flags under the lock so that hasPendingBindings turns false; no views
     * depend on them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
