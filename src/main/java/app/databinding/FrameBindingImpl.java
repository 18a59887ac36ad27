package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class FrameBindingImpl extends FrameBinding {

	/**
	 * Starts at -1 so every bit reads dirty until invalidateAll() runs in the constructor.
	 */
	public long dirtyFlags = -1;

	public FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
, (android.widget.FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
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
			// Single bit; executeBindings() only clears it and sets no view, so it only affects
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
