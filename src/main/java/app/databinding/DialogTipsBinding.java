/*
 * Binds the confirm dialog layout. The public constructor maps four slots through VIEW_IDS; the
 * private one passes the root and the three texts to DialogTipsBaseBinding and tags the root with
 * the binding. A dirty flag under the instance lock is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings resets it to 0.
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

/**
 * Binds the confirm dialog. No expressions are bound, so passes only clear the flags.
 */
public class DialogTipsBinding extends DialogTipsBaseBinding {


    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The slot order is title 1, confirm 2, cancel 3, the reverse of the superclass parameter
        // order for the three texts.
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.tv_confirm, 2);
        VIEW_IDS.put(R.id.tv_cancel, 3);
    }

    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll replaces it with 1 before
     * the object is returned.
     */
    public long dirtyFlags = -1;


    private DialogTipsBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root, Object[] bindings) {
        // Slot 0 is the root itself, so rootLayout and the root view are the same object.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the root's ordinary view tag, leaving the binding stored under the
        // R.id.dataBinding key on the next line.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public DialogTipsBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        // Four slots: 0 for the root, and 1 to 3 for the title, confirm and cancel texts.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flag is reset under the lock, so an invalidateAll racing with this pass either lands
        // first and is cleared here, or lands after and leaves the flag set.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps the binding pending until the next pass clears it.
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
