/*
 * Binds the box detail layout together with two included layouts. mapBindings places the title,
 * list and open button in slots 1 to 3, and the child bindings of the included layouts in slots 4
 * and 5. The parent registers the children as contained, forwards invalidateAll, setLifecycleOwner
 * and each pass to them, and reports itself pending while either child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.amazing.box.R;
import com.pridavio.common.widget.NavigationView;

/**
 * Binding for the box detail screen. The deduction header and the level list are included
 * layouts under the root, bound as child bindings that follow every pass and invalidation.
 */
public class FragBoxDetailBinding extends BoxDetailBinding {

    public static final IncludedLayouts sIncludes;

    static {
        // Six slots in total. setIncludes on index 0 attaches both included layouts to the root,
        // putting the first at slot 4 and the second at slot 5, each with the layout id at the
        // same position.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"header_box_detail_deduction", "header_box_detail_level_list"}
                , new int[]{4, 5}
                , new int[]{R.layout.header_box_detail_deduction, R.layout.header_box_detail_level_list});
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nv_title, 1);
        sViewsWithIds.put(R.id.rv_box_data, 2);
        sViewsWithIds.put(R.id.iv_open_box, 3);
    }

    public final View rootLayout;
    public long dirtyFlags = -1;

    public FragBoxDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragBoxDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, the same as the number of included bindings.
        super(bindingComponent, root, 2
                , (NavigationView) bindings[1]
                , (AbstractProgressBinding) bindings[4]
                , (HeaderBoxDetailLevelListBinding) bindings[5]
                , (RecyclerView) bindings[2]
                , (ImageView) bindings[3]
        );
        // Makes this binding the children's container, so a rebind a child requests is scheduled
        // through this binding.
        setContainedBinding(groupDeductionHeader);
        setContainedBinding(levelListBinding);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The children are invalidated before requestRebind, so the single pass this schedules
        // finds them dirty and runs them too.
        groupDeductionHeader.invalidateAll();
        levelListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending while either child has work, so a caller checking
        // this does not skip the children.
        if (groupDeductionHeader.hasPendingBindings()) {
            return true;
        }
        if (levelListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner as the parent, so their observations start and stop with
        // the same lifecycle.
        groupDeductionHeader.setLifecycleOwner(lifecycleOwner);
        levelListBinding.setLifecycleOwner(lifecycleOwner);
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
        // Each child's pending bindings run after the parent's flag is cleared, the deduction
        // header first.
        executeBindingsOn(groupDeductionHeader);
        executeBindingsOn(levelListBinding);
    }
}
