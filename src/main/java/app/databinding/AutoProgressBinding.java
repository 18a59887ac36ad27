/*
 * Concrete binding for the auto-progress layout. The public constructor maps the view tree into
 * two slots, and the private one takes the FrameLayout root from slot 0 and the AutoProgress from
 * slot 1, then marks everything dirty. The layout has no variables or observable fields, so
 * executeBindings only clears the flags and setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.widget.AutoProgress;

public class AutoProgressBinding extends AutoProgressBaseBinding {


    /**
     * Maps the auto_progress view id to binding slot 1; mapBindings finds the root for slot 0
     * without an entry here.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.auto_progress, 1);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1;


    private AutoProgressBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AutoProgress) bindings[1], (FrameLayout) bindings[0]);
        // Clears the layout tag that mapBindings used to find the root view.
        progressContainer.setTag(null);
        // Registers this binding on the root so it can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public AutoProgressBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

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
