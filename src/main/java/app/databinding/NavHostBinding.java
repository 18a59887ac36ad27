/*
 * Binding for a FrameLayout root that includes a module-status layout. A three-slot mapBindings
 * pass puts the root in slot 0, the included binding in slot 1 and group_nav_host in slot 2. The
 * constructor registers the included binding as contained, so its rebinds run through this one.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on the
 * included binding, since this layout binds nothing of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsalin.amazing.box.R;

public class NavHostBinding extends NavHostBaseBinding {

    public static final IncludedLayouts sIncludes;

    static {
        // Three slots: the include sits under slot 0, the root, and its binding is stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"module_status_layout"}, new int[]{1}, new int[]{R.layout.module_status_layout});
    }

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.group_nav_host, 2);
    }

    public long dirtyFlags = -1;


    private NavHostBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root, Object[] bindings) {
        // Slot 2 is cast to FrameLayout and slot 1 to DualStatusBinding, so the included layout
        // must produce that binding class.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (DualStatusBinding) bindings[1]);
        setContainedBinding(moduleStatus);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public NavHostBinding(@NonNull DataBindingComponent bindingComponent,
                          @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, VIEW_IDS));
    }

    @NonNull
    public final FrameLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work; this layout has nothing of its own to write.
        executeBindingsOn(moduleStatus);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        moduleStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (moduleStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner.
        moduleStatus.setLifecycleOwner(lifecycleOwner);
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
