/*
 * Binds a LinearLayout root that has no data. The constructor maps the single slot, tags the root
 * with this binding and marks it dirty, and executeBindings only clears that mark.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class LoadingBindingImpl extends LoadingBinding {

	public final LinearLayout rootLayout;

	/**
	 * Starts at -1, with every bit dirty, until invalidateAll() sets 0x1.
	 */
	public long dirtyFlags = -1;

	public LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
);
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Tagging the root with this binding lets the data binding library find it again from the
		// view.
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
			// executeBindings() resets this bit without updating any view, so it only affects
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
