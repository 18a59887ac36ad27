/*
 * Binding for the buy-product layout, with a ConstraintLayout root in slot 0 and the
 * tv_buy_product TextView in slot 1, both found by a two-slot mapBindings pass. The private
 * constructor stores them, clears the root's layout tag, tags the root with this binding and
 * requests a first rebind. With no variables or observable fields, later rebinds only reset
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class BuyProductBinding extends BuyProductBaseBinding {


    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_buy_product, 1);
    }

    /**
     * All bits are set until invalidateAll in the constructor sets the value to 1, so
     * hasPendingBindings is true from construction until executeBindings runs.
     */
    public long dirtyFlags = -1;


    private BuyProductBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // rootLayout is final and declared below the constructors, so it has to be assigned here,
        // before any method reads it.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public BuyProductBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings zeroes the bits under the
     * same lock.
     */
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
