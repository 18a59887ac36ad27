/*
 * Binds the get-cash dialog layout. mapBindings places the button, the animation view and the text
 * in slots 1 to 3; the constructor passes them to AnimationBaseBinding and records the binding on
 * the root. Only a dirty flag is kept, set by invalidateAll and cleared by executeBindings under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsalin.amazing.box.R;

/**
 * Binding for the get-cash dialog. No expressions are bound, so executeBindings only clears the
 * flags.
 */
public class CashAnimationBinding extends AnimationBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_animate, 1);
        sViewsWithIds.put(R.id.la_view, 2);
        sViewsWithIds.put(R.id.tv_get_cash, 3);
    }

    public final View rootLayout;
    /**
     * Starts as -1 with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    public CashAnimationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CashAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under the R.id.dataBinding key lets it be looked up again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
