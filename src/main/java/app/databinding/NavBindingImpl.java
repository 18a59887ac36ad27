/*
 * Binds a LinearLayout root that contains a navigation view. The public constructor maps two slots
 * once, and the private one hands slot 1 to the base constructor. No data is bound, so
 * executeBindings only clears the flag and hasPendingBindings reports whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class NavBindingImpl extends NavBinding {

	/**
	 * Assigns the navigation view slot 1; slot 0 is the root and needs no id entry.
	 */
	public static final SparseIntArray 	sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nv_title, 1);
	}

	public final android.widget.LinearLayout rootLayout;

	/**
	 * Starts at -1, so every bit is dirty until invalidateAll() sets 0x1.
	 */
	public long dirtyFlags = -1;

	public NavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	// receives the views of the layout, mapped once
	private NavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
, (com.pridavio.common.widget.NavigationView) bindings[1]);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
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
			// executeBindings() clears this bit and updates no view, so the flag only drives
			// hasPendingBindings().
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
