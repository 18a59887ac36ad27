/*
 * Connects the title bar's merge layout to data binding. Because a merge layout has no single
 * parent, the constructor receives an array of root views, maps across all of them into three
 * slots and tags each root with this binding. The first root view is the one the superclass holds
 * as root. The flag cycle matches the rest of this package.
 */
package app.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

/**
 * Binding for the title bar (widget_navigation), a merge layout whose roots are the back button,
 * the title and the bottom divider. No expressions are bound, so executeBindings only clears the
 * flags.
 */
public class WidgetNavigationBinding extends ViewDataBinding {

    /**
     * tv_title takes slot 1 and view_divider slot 2; the back button has no entry and ends up in
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_divider, 2);
    }

    public final ImageView backButton;
    public final TextView titleView;
    public final View dividerView;
    public long dirtyFlags = -1;

    public WidgetNavigationBinding(DataBindingComponent bindingComponent, View[] root) {
        // Maps across all the root views of the merge into three slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WidgetNavigationBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root view is passed up as the binding's root.
        super(bindingComponent, root[0], 0);
        // Slot 0 is the first root view; the cast fails if that view is not an ImageView.
        this.backButton = (ImageView) bindings[0];
        this.backButton.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.dividerView = (View) bindings[2];
        // setRootTag tags every root view with this binding, so any of them leads back to it.
        setRootTag(root);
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
