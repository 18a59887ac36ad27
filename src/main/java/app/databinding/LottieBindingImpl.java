/*
 * Binds a FrameLayout root holding one animation view. The public constructor maps two slots once,
 * and the private one stores the animation view in the base and keeps the root here. No data is
 * bound, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class LottieBindingImpl extends LottieBinding {

	/**
	 * Gives the animation view slot 1; slot 0 is the root, which needs no id entry.
	 */
	public static final SparseIntArray 	sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.la_view, 1);
	}

	public final android.widget.FrameLayout rootLayout;

	/**
	 * Starts at -1 so it reads dirty until the constructor's invalidateAll() sets 0x1.
	 */
	public long dirtyFlags = -1;

	public LottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	// receives the views of the layout, mapped once
	private LottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
, (com.airbnb.lottie.LottieAnimationView) bindings[1]);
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
			// Single bit; executeBindings() clears it without touching any view.
			dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables exist, so every id is rejected.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
