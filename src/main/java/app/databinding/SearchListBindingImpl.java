/*
 * Binding for a search list layout with no variables: it finds three views by id, hands them and
 * the root to the base class and runs a bind cycle that only clears mDirtyFlags. Here the root
 * itself is the exposed rootLayout, so there is no separate mboundView0 field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.amazing.box.R;

public class SearchListBindingImpl extends SearchListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_mall, 1);
        sViewsWithIds.put(R.id.tv_diamond_num, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public SearchListBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Four slots: root at 0, then the search input, text and list at 1 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private SearchListBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout in the base class, so its tag is cleared through
        // that field below.
        super(dataBindingComponent, view, 0, (EditText) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and schedules the first, empty, pass.
        invalidateAll();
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
