/*
 * Binding for the goods-tab layout. A four-slot mapBindings pass puts the LinearLayout root in
 * slot 0 and the views with ids nv_title, indicator_container and vp_goods in slots 1 to 3. The
 * private constructor casts them, passes them on in the base class's order, tags the root with
 * this binding and invalidates. With no variables, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.widget.TabIndicator;

public class GoodsTabBinding extends GoodsTabBaseBinding {


    /**
     * indicator_container maps to slot 2, which the constructor casts to TabIndicator, so that id
     * must belong to a TabIndicator in the layout.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nv_title, 1);
        VIEW_IDS.put(R.id.indicator_container, 2);
        VIEW_IDS.put(R.id.vp_goods, 3);
    }

    public long dirtyFlags = -1;


    private GoodsTabBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 2 comes first because the base
        // constructor takes the indicator before the navigation view.
        super(bindingComponent, root, 0, (TabIndicator) bindings[2], (NavigationView) bindings[1],
                (ViewPager) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags goes from -1 to 1, and requestRebind schedules the first executeBindings.
        invalidateAll();
    }

    public GoodsTabBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
