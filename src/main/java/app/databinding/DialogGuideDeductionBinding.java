/*
 * Binds the deduction guide dialog. The public constructor maps three slots; the private one
 * passes slots 1 and 2 to DialogGuideDeductionBaseBinding, keeps slot 0 as the root and tags the
 * root with the binding. A dirty flag under the instance lock is the only state: invalidateAll
 * sets it and schedules a pass, and that pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorsalin.amazing.box.R;

/**
 * Binding for the deduction guide dialog. No expressions are bound, so executeBindings only
 * clears the flags.
 */
public class DialogGuideDeductionBinding extends DialogGuideDeductionBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_deduction_num, 1);
        sViewsWithIds.put(R.id.iv_open_deduction, 2);
    }

    public final View rootLayout;
    public long dirtyFlags = -1;

    public DialogGuideDeductionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogGuideDeductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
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
        // requestRebind runs after the lock is released, so the pass is never scheduled while the
        // lock is held.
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
        // With no variables handled, every id returns false.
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
