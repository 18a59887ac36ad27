/*
 * Binds a FrameLayout root whose two included layouts become child bindings. The constructor maps
 * the view tree once, registers both children as contained, tags the root and marks everything
 * dirty. The layout has no variables, so executeBindings only clears its own flag and runs each
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner likewise pass
 * on to both children.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class DualStatusBindingImpl extends DualStatusBinding {

	/**
	 * Sized to the three binding slots; slot 0, the root, holds both includes, which land in slots
	 * 1 and 2.
	 */
	public static final ViewDataBinding.IncludedLayouts      sIncludes = new ViewDataBinding.IncludedLayouts(3);

	static {
		sIncludes.setIncludes(0, new String[]{"module_status_loading", "module_status_network_error"}, new int[]{1, 2}, new int[]{R.layout.module_status_loading, R.layout.module_status_network_error});
	}

	public final android.widget.FrameLayout rootLayout;

	/**
	 * Starts at -1 so every bit reads dirty; the constructor's invalidateAll() replaces it with
	 * 0x4.
	 */
	public long dirtyFlags = -1;

	public DualStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
	}

	// receives the views of the layout, mapped once
	private DualStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
, (app.databinding.LoadingBinding) bindings[1]
, (app.databinding.ErrorPageBinding) bindings[2]);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		// the included bindings are contained in this one
		ViewDataBinding loadingStatusBinding = this.loadingStatus;
		if (loadingStatusBinding != null) {
			setContainedBinding(loadingStatusBinding);
		}
		ViewDataBinding errorStatusBinding = this.errorStatus;
		if (errorStatusBinding != null) {
			setContainedBinding(errorStatusBinding);
		}
		root.setTag(R.id.dataBinding, this);

		// Runs last, after the children are stored, because invalidateAll() calls into both of
		// them.
		invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
		executeBindingsOn(loadingStatus);
		executeBindingsOn(errorStatus);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The own flag alone is not enough, because a child may still hold work after this binding
		// was cleared.
		if (loadingStatus.hasPendingBindings()) {
			return true;
		}
		if (errorStatus.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4;
		}
		loadingStatus.invalidateAll();
		errorStatus.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		loadingStatus.setLifecycleOwner(lifecycleOwner);
		errorStatus.setLifecycleOwner(lifecycleOwner);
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
