/*
 * Binding for a progress banner with no variables: it finds a ConstraintLayout root and six views
 * by id, hands them to the base class and runs a bind cycle that only clears mDirtyFlags. The
 * constructor stores this binding on the root and calls invalidateAll, so one empty pass is
 * pending right after creation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.widget.PercentProgressView;

public class ProgressBannerBindingImpl extends ProgressBannerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // Ids map to slots 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_free_title, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.group_deduction_tips, 4);
        sViewsWithIds.put(R.id.tv_percent_tips, 5);
        sViewsWithIds.put(R.id.iv_look_ad, 6);
    }

    public ProgressBannerBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Seven slots, matching the root plus six mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ProgressBannerBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots go in the base constructor's order, not slot order: tips group 4, image 6,
        // progress view 2, space 3, then texts 1 and 5.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[4], (ImageView) bindings[6], (PercentProgressView) bindings[2], (Space) bindings[3], (TextView) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
