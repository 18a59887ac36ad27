/*
 * Binds a bare FrameLayout root. The constructor maps the one slot, tags the root and marks the
 * binding dirty, and executeBindings only clears that mark.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class SimpleBindingImpl extends SimpleBinding {

	public final android.widget.FrameLayout rootLayout;

	/**
	 * Starts at -1 so hasPendingBindings() is true until invalidateAll() sets 0x1 and a pass
	 * clears it.
	 */
	public long dirtyFlags = -1;

	public SimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
);
		// One slot, with no includes and no id map, since only the root is kept.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
			// Single bit; executeBindings() resets it and touches no view.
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
