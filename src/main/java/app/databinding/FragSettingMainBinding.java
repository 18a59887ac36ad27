/*
 * Concrete binding for the settings screen. The public constructor maps five slots using VIEW_IDS.
 * The private one passes slots 3, 2, 1 and 4 to the base, keeps slot 0 as the root layout,
 * registers the binding on the root and marks it dirty. The dirty flag only records whether a pass
 * is pending. executeBindings clears it without writing any view, and setVariable accepts no
 * variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;

/**
 * Binds the settings screen. Nothing is bound, so a pass only clears the flags.
 */
public class FragSettingMainBinding extends FragSettingMainBaseBinding {


    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 4 follow these ids. Slot 0 is the root layout.
        VIEW_IDS.put(R.id.nv_title, 1);
        VIEW_IDS.put(R.id.group_account_safe, 2);
        VIEW_IDS.put(R.id.btn_logout, 3);
        VIEW_IDS.put(R.id.space_modify, 4);
    }

    /**
     * Starts as -1, with every bit set, so the binding is pending from construction. The
     * constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;


    private FragSettingMainBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root, Object[] bindings) {
        // logoutText gets slot 3, the btn_logout view. The group, navigation bar and spacer take
        // slots 2, 1 and 4.
        super(bindingComponent, root, 0, (TextView) bindings[3], (FrameLayout) bindings[2],
                (NavigationView) bindings[1], (View) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public FragSettingMainBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        // The count 5 must stay one above the highest slot in VIEW_IDS, or the array has no room
        // for slot 4.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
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
            // A nonzero value keeps the binding pending until executeBindings clears it.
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
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
