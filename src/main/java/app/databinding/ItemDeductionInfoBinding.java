/*
 * Concrete binding for a deduction info row. The public constructor maps six slots using VIEW_IDS.
 * The private one passes the image and four texts in slots 1 to 5 to the ItemInfoBinding
 * constructor, keeps slot 0 as the root layout, registers the binding on the root and marks it
 * dirty. No values are bound. The flag only records whether a pass is pending, and setVariable
 * accepts no id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

/**
 * Binds the deduction info row. It has no bound expressions, so a pass only clears the dirty flags.
 */
public class ItemDeductionInfoBinding extends ItemInfoBinding {


    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 5 hold the views with these ids. Slot 0 is the root layout.
        VIEW_IDS.put(R.id.iv_box_cover, 1);
        VIEW_IDS.put(R.id.tv_box_name, 2);
        VIEW_IDS.put(R.id.tv_box_price, 3);
        VIEW_IDS.put(R.id.tv_today_expire, 4);
        VIEW_IDS.put(R.id.tv_week_expire, 5);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;


    private ItemDeductionInfoBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root, Object[] bindings) {
        // Slots 1 to 5 go to the super constructor in the order VIEW_IDS lists them. Reordering
        // either side changes which view each super parameter receives.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ItemDeductionInfoBinding(@NonNull DataBindingComponent bindingComponent,
                          @NonNull final View root) {
        // Six slots cover indices 0 to 5, so the count must stay above the highest value in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and cleared under the lock, so an invalidate that arrives during a pass stays
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag rather than ORing it. Only one bit is in use here, so nothing pending
            // is lost.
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
        // Every id is rejected, because the row has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
