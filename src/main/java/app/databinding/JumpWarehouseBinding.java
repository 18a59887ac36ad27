/*
 * Binding for the jump-warehouse layout. A three-slot mapBindings pass puts the LinearLayout root
 * in slot 0, nv_title in slot 1 and btn_jump_goods_warehouse in slot 2. The private constructor
 * hands the two views to the navigation-title base, keeps the root, tags it with this binding and
 * requests a rebind. No variables or observable fields are bound, so each rebind just clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;

public class JumpWarehouseBinding extends NavTitleBaseBinding {


    /**
     * btn_jump_goods_warehouse must be a TextView or a subclass of it, because its slot is cast to
     * TextView.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nv_title, 1);
        VIEW_IDS.put(R.id.btn_jump_goods_warehouse, 2);
    }

    public long dirtyFlags = -1;


    private JumpWarehouseBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root, Object[] bindings) {
        // jumpWarehouseText gets slot 2, the btn_jump_goods_warehouse view, and navigationView
        // gets slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[2], (NavigationView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public JumpWarehouseBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    @NonNull
    public final LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Sets the only dirty bit and schedules executeBindings, which clears it again.
     */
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
