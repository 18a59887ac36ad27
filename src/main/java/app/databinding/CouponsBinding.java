/*
 * Binds the coupon layout. mapBindings collects five views into an array: sViewIds places the
 * title, protocol icon, protocol text and coupon list at slots 1 to 4, and slot 0 holds the outer
 * FrameLayout. The private constructor casts them into the base constructor's positional
 * parameters. No variables or observable fields are declared, so the dirty flag is the only state:
 * invalidateAll raises it and schedules a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.amazing.box.R;

public class CouponsBinding extends CouponBaseBinding {

    /**
     * Maps layout view ids to slots in the array mapBindings returns; the size 5 passed below must
     * stay above the highest slot, 4.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.iv_protocol, 2);
        sViewIds.put(R.id.tv_protocol, 3);
        sViewIds.put(R.id.rv_coupons, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public CouponsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private CouponsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so the dirty flag is set only once every view is in place, and the first
        // rebind sees a complete binding.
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
