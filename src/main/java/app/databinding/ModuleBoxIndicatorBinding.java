/*
 * Runs the usual dirty-flag cycle for a binding with nothing to bind. The constructor maps two
 * slots, hands the title view to TitleBinding and keeps the root FrameLayout. It then schedules
 * one pass, whose only effect is to clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorsalin.amazing.box.R;

/**
 * Layout with no bound variables. It only exposes tv_title in slot 1 and the root FrameLayout in
 * slot 0.
 */
public class ModuleBoxIndicatorBinding extends TitleBinding {

    /**
     * tv_title is found by its id and placed in slot 1; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    // views
    public final android.widget.FrameLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1;

    public ModuleBoxIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 2 covers slot 0 (root) and slot 1 (tv_title).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * Slot 1 becomes TitleBinding's titleText, so the cast fails at construction if tv_title is
     * not a TextView.
     */
    private ModuleBoxIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the field's starting value of -1 with 0x1 and requests the pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there are no variables to track separately.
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
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag and hasPendingBindings turns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * No variables exist, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With no observed fields, a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
