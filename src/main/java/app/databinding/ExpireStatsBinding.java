/*
 * Binds the deduction header layout, which holds today and week expiry views but no variables. It
 * only looks up the views by id and passes eight of them to DeductionHeaderBinding. The flag bit
 * set by invalidateAll is cleared by the first executeBindings without touching any view, so this
 * class never sets their text or visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorsalin.amazing.box.R;

public class ExpireStatsBinding extends DeductionHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine slots: slot 0 is the root layout, and slots 1 to 8 are the views listed here, each
        // found by its id.
        sViewsWithIds.put(R.id.tv_deduction_title, 1);
        sViewsWithIds.put(R.id.bg_white, 2);
        sViewsWithIds.put(R.id.line_center, 3);
        sViewsWithIds.put(R.id.tv_today_expire_title, 4);
        sViewsWithIds.put(R.id.tv_today_expire, 5);
        sViewsWithIds.put(R.id.tv_week_expire_title, 6);
        sViewsWithIds.put(R.id.tv_week_expire, 7);
        sViewsWithIds.put(R.id.group_next_exp, 8);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1;

    public ExpireStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ExpireStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read out of slot order so that it matches the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit counts as pending work until executeBindings clears it.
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
        synchronized (this) {
            // No variables or expressions exist, so the pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
