package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class SimpleBindingImpl extends SimpleBinding {

	public final android.widget.FrameLayout rootLayout;

	public long dirtyFlags = -1;

	public SimpleBindingImpl(h.k.c bindingComponent, View root) {
		super(bindingComponent, root, 0
);
		// Size 1: only the root FrameLayout, with no ids or includes mapped.
		Object[] _ids = ViewDataBinding.k(bindingComponent, root, 1, null, null);
		this.rootLayout = (android.widget.FrameLayout) _ids[0];
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);

		h();
	}
	@Override
	public void c() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
	@Override
	public boolean g() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void h() {
		synchronized(this) {
			// Single bit; c() resets it and touches no view.
			dirtyFlags = 0x1;
		}
		n();
	}

}
