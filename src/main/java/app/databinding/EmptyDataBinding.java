/*
 * Binding for the empty-data layout. A three-slot mapBindings pass puts the LinearLayout root in
 * slot 0, the iv_empty_data ImageView in slot 1 and the tv_empty_msg TextView in slot 2. The
 * private constructor passes the icon and message views to the base class, keeps the root, tags it
 * with this binding and requests a rebind. No variables are bound, so a rebind only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class EmptyDataBinding extends EmptyDataBaseBinding {


    /**
     * Slot numbers here must agree with the casts in the constructor: slot 1 is the ImageView and
     * slot 2 the TextView.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_empty_data, 1);
        VIEW_IDS.put(R.id.tv_empty_msg, 2);
    }

    public long dirtyFlags = -1;


    private EmptyDataBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public EmptyDataBinding(@NonNull DataBindingComponent bindingComponent,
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because invalidateAll leaves
     * dirtyFlags at 1.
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
