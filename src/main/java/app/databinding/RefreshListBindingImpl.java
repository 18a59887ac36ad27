/*
 * Binds a list page whose root is itself an exposed field: slot 0 becomes contentLayout, and slots
 * 1 to 3 become the navigation bar, refresh container and recycler view. Nothing is bound to data,
 * so executeBindings only clears the flag set by invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class RefreshListBindingImpl extends RefreshListBinding {

	public static final SparseIntArray 	sViewsWithIds;

	static {
		// Slot numbers must agree with the bindings indexes cast in the private constructor; slot 0 is
		// the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nv_title, 1);
		sViewsWithIds.put(R.id.refresh_layout, 2);
		sViewsWithIds.put(R.id.rv_data, 3);
	}

	/**
	 * Starts at -1, reading dirty until the constructor's invalidateAll() sets 0x1.
	 */
	public long dirtyFlags = -1;

	public RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	// receives the views of the layout, mapped once
	private RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
, (android.widget.LinearLayout) bindings[0]
, (com.pridavio.common.widget.NavigationView) bindings[1]
, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
, (androidx.recyclerview.widget.RecyclerView) bindings[3]);
		// The root is cleared through contentLayout because this class has no separate root field.
		this.contentLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Single bit that only tells hasPendingBindings() a pass is due.
			dirtyFlags = 0x1;
		}
		requestRebind();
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
