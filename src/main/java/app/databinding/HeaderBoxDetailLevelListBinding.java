/*
 * The public constructor collects two slots, the root at 0 and the rv_level RecyclerView at 1. The
 * private constructor stores both, clears the root's tag, registers the binding on the root and
 * calls invalidateAll. The dirty flag only records whether a pass is pending. invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.amazing.box.R;

/**
 * Binding for the box detail's level list header: one horizontal list of the box's levels. No
 * expressions are bound, so executeBindings only clears the flags.
 */
public class HeaderBoxDetailLevelListBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_level, 1);
    }

    public final View rootLayout;
    public final RecyclerView rvLevel;
    /**
     * Every bit is set at first, so the binding is pending from the start. The constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    public HeaderBoxDetailLevelListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HeaderBoxDetailLevelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.rvLevel = (RecyclerView) bindings[1];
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
        // Rejects every id, because this binding has no variables to set.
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
