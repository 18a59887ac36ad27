/*
 * Binds a list page with a collapsing toolbar that includes a header layout. The constructor maps
 * five slots once, registers the included header as a contained binding, stores the root and
 * toolbar here and the rest in the base, then marks all dirty. With no variables of its own,
 * executeBindings clears its flag and runs the header's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class ToolbarListBindingImpl extends ToolbarListBinding {

	/**
	 * Five slots: root 0, toolbar 1, included header 2, navigation view 3, recycler 4.
	 */
	public static final ViewDataBinding.IncludedLayouts      sIncludes = new ViewDataBinding.IncludedLayouts(5);
	public static final SparseIntArray         sViewsWithIds;

	static {
		// The include sits inside slot 1, the toolbar, not the root, and its binding lands in slot
		// 2.
		sIncludes.setIncludes(1, new String[]{"module_deduction_header"}, new int[]{2}, new int[]{R.layout.module_deduction_header});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nv_title, 3);
		sViewsWithIds.put(R.id.rv_data, 4);
	}

	public final android.widget.LinearLayout rootLayout;

	public final com.google.android.material.appbar.CollapsingToolbarLayout toolbar;

	/**
	 * Starts at -1; the constructor's invalidateAll() sets it to 0x2.
	 */
	public long dirtyFlags = -1;

	public ToolbarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	// receives the views of the layout, mapped once
	private ToolbarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
, (app.databinding.DeductionHeaderBinding) bindings[2]
, (com.pridavio.common.widget.NavigationView) bindings[3]
, (androidx.recyclerview.widget.RecyclerView) bindings[4]);
		// the included binding is contained in this one
		ViewDataBinding deductionHeaderBinding = this.groupDeductionHeader;
		if (deductionHeaderBinding != null) {
			setContainedBinding(deductionHeaderBinding);
		}
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.toolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
		this.toolbar.setTag(null);
		root.setTag(R.id.dataBinding, this);

		// Runs after the header binding is stored, since invalidateAll() calls into it.
		invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
		executeBindingsOn(groupDeductionHeader);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pass is still due if the header has work even after this binding's own flag was
		// cleared.
		if (groupDeductionHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2;
		}
		groupDeductionHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		groupDeductionHeader.setLifecycleOwner(lifecycleOwner);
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
