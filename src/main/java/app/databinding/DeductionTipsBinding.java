/*
 * Binds the deduction tips guide. sViewIds places four Guidelines at slots 9 to 12, while
 * mapBindings fills slots 0 to 8 from view tags, giving the root, four tip texts and the four
 * value texts passed to GuideBaseBinding. After the constructor clears those tags and calls
 * invalidateAll, executeBindings empties the four tip texts and sets all eight texts to GONE. No
 * variable is accepted, so only invalidateAll drives a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class DeductionTipsBinding extends GuideBaseBinding {

    /**
     * Only the guidelines are looked up by id; the count 13 passed to mapBindings covers slots 0
     * to 12.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.guide_1, 9);
        sViewIds.put(R.id.guide_2, 10);
        sViewIds.put(R.id.guide_3, 11);
        sViewIds.put(R.id.guide_4, 12);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final TextView tvDeductionNum;
    @NonNull
    public final TextView tvPercentTips;
    @NonNull
    public final TextView tvTodayExpire;
    @NonNull
    public final TextView tvGoDeduction;

    public DeductionTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    private DeductionTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        // rootLayout and tvValue1 to tvValue4 are assigned by the base constructor, so their tags can
        // only be cleared after super().
        this.rootLayout.setTag(null);
        this.tvDeductionNum = (TextView) bindings[2];
        this.tvDeductionNum.setTag(null);
        this.tvPercentTips = (TextView) bindings[6];
        this.tvPercentTips.setTag(null);
        this.tvTodayExpire = (TextView) bindings[4];
        this.tvTodayExpire.setTag(null);
        this.tvGoDeduction = (TextView) bindings[8];
        this.tvGoDeduction.setTag(null);
        this.tvValue1.setTag(null);
        this.tvValue2.setTag(null);
        this.tvValue3.setTag(null);
        this.tvValue4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll arriving during the view
        // updates raises a fresh flag and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deductionNumVisibility = View.GONE;
        // 0 is View.VISIBLE; deductionNumVisibility instead starts at GONE, and the if branch
        // below leaves it there.
        int todayExpireVisibility = 0;
        // invalidateAll sets 0x2, so after construction changedFlags is 2 and the if branch runs.
        long changedFlags = dirtyFlags & 0x3L;
        int percentTipsVisibility;
        int goDeductionVisibility;

        if (changedFlags != 0) {
            if (changedFlags != 0) {
                // These bits are raised only in the local copy; every later test masks with 0x3,
                // so they do not change which views are updated.
                dirtyFlags |= 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x100L;
            }
            // every bound text is empty, so all these views are hidden
            percentTipsVisibility = View.GONE;
            goDeductionVisibility = View.GONE;
            todayExpireVisibility = View.GONE;
        } else {
            percentTipsVisibility = 0;
            goDeductionVisibility = 0;
            deductionNumVisibility = 0;
        }
        // Trace after invalidateAll: dirtyFlags is 0x2 plus the extra bits and the mask gives 2,
        // so all four tip texts get null text and all eight texts become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeductionNum, null);
            this.tvDeductionNum.setVisibility(deductionNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayExpire, null);
            this.tvTodayExpire.setVisibility(todayExpireVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentTips, null);
            this.tvPercentTips.setVisibility(percentTipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoDeduction, null);
            this.tvGoDeduction.setVisibility(goDeductionVisibility);
            // Each value text mirrors one tip text: slot 8's visibility goes to tvValue1 (slot 7),
            // slot 4's to tvValue2 (slot 3), slot 2's to tvValue3 (slot 1) and slot 6's to
            // tvValue4 (slot 5).
            this.tvValue1.setVisibility(goDeductionVisibility);
            this.tvValue2.setVisibility(todayExpireVisibility);
            this.tvValue3.setVisibility(deductionNumVisibility);
            this.tvValue4.setVisibility(percentTipsVisibility);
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
            // 0x2 lies inside the 0x3 mask tested in executeBindings, so a full invalidation
            // always reaches the view updates.
            mDirtyFlags = 0x2L;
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
