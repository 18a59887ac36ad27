/*
 * Binding for the main screen. A three-slot mapBindings pass puts the LinearLayout root in slot 0,
 * group_home_container in slot 1 and bottomNavigationView in slot 2. The private constructor
 * passes the BottomNavigationView and the FrameLayout to the base class, keeps the root, tags it
 * with this binding and requests the first rebind. No variables are bound, so executeBindings just
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorsalin.amazing.box.R;

public class MainBinding extends MainTabsBinding {


    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // group_home_container must be a FrameLayout and bottomNavigationView a
        // BottomNavigationView, to match the casts of slots 1 and 2.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.group_home_container, 1);
        VIEW_IDS.put(R.id.bottomNavigationView, 2);
    }

    public long dirtyFlags = -1;


    private MainBinding(@NonNull DataBindingComponent bindingComponent,
                        @NonNull View root, Object[] bindings) {
        // The base class takes the navigation view before the container, so slot 2 is passed
        // before slot 1.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (FrameLayout) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public MainBinding(@NonNull DataBindingComponent bindingComponent,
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * No layout variables exist, so setVariable refuses every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
