package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class FrameBindingImpl extends FrameBinding {

	/**
	 * Starts at -1 so every bit reads dirty until h() runs in the constructor.
	 */
	public long dirtyFlags = -1;

	public FrameBindingImpl(h.k.c bindingComponent, View root) {
		super(bindingComponent, root, 0
, (android.widget.FrameLayout) ViewDataBinding.k(bindingComponent, root, 1, null, null)[0]);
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
			// Single bit; c() only clears it and sets no view, so it only affects g().
			dirtyFlags = 0x1;
		}
		n();
	}

}
