/*
 * Binds the deduction progress layout with nine slots: sViewIds places eight child views, from the
 * deduction button text to the expiry text, at slots 1 to 8, and slot 0 holds the outer
 * ConstraintLayout. The private constructor casts slots 6, 5, 3, 4, 2, 1, 7 and 8 in that order
 * into AbstractProgressBinding's parameters, so the cast list must follow that constructor's
 * parameter order. Nothing is bound from data; the dirty flag only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.widget.PercentProgressView;

public class DeductionBinding extends AbstractProgressBinding {

    /**
     * Slot numbers here index the array from mapBindings; adding a view means a new slot and
     * raising the count 9 passed in the constructor.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_go_deduction, 1);
        sViewIds.put(R.id.tv_deduction_number, 2);
        sViewIds.put(R.id.progress_bar, 3);
        sViewIds.put(R.id.space, 4);
        sViewIds.put(R.id.iv_box, 5);
        sViewIds.put(R.id.group_deduction_tips, 6);
        sViewIds.put(R.id.tv_percent_tips, 7);
        sViewIds.put(R.id.tv_today_expire, 8);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DeductionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private DeductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[5]
                , (PercentProgressView) bindings[3]
                , (Space) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer left mDirtyFlags at -1; invalidateAll replaces it with 0x1 and
        // schedules the rebind that clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
