package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class DualStatusBindingImpl extends DualStatusBinding {

	public static final ViewDataBinding.d      sIncludes = new ViewDataBinding.d(3);

	static {
		// Both includes sit under slot 0, the root, and fill slots 1 and 2; names, slots and
		// layouts must stay in matching order.
		sIncludes.a(0, new String[]{"module_status_loading", "module_status_network_error"}, new int[]{1, 2}, new int[]{R.layout.module_status_loading, R.layout.module_status_network_error});
	}

	public final android.widget.FrameLayout rootLayout;

	public long dirtyFlags = -1;

	public DualStatusBindingImpl(h.k.c bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, sIncludes, null));
	}

	// receives the views of the layout, mapped once
	private DualStatusBindingImpl(h.k.c bindingComponent, View root, Object[] _ids) {
		super(bindingComponent, root, 2
, (app.databinding.LoadingBinding) _ids[1]
, (app.databinding.ErrorPageBinding) _ids[2]);
		this.rootLayout = (android.widget.FrameLayout) _ids[0];
		this.rootLayout.setTag(null);
		// the included bindings are contained in this one
		ViewDataBinding loadingStatusBinding = this.loadingStatus;
		if (loadingStatusBinding != null) {
			loadingStatusBinding.j_3 = this;
		}
		ViewDataBinding errorStatusBinding = this.errorStatus;
		if (errorStatusBinding != null) {
			errorStatusBinding.j_3 = this;
		}
		root.setTag(R.id.dataBinding, this);

		h();
	}
	@Override
	public void c() {
		synchronized(this) {
			dirtyFlags = 0;
		}
		// Included bindings are processed after this binding's own flags are reset.
		loadingStatus.d();
		errorStatus.d();
	}
	@Override
	public boolean g() {
		synchronized (this) {
			// Reports pending work if this binding or either included binding has any.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (loadingStatus.g()) {
			return true;
		}
		if (errorStatus.g()) {
			return true;
		}
		return false;
	}

	@Override
	public void h() {
		synchronized(this) {
			dirtyFlags = 0x4;
		}
		// Included bindings are invalidated too, so one call refreshes the whole tree.
		loadingStatus.h();
		errorStatus.h();
		n();
	}

	@Override
	public void o(h.p.l_2 lifecycle_owner) {
		super.o(lifecycle_owner);
		// Forwarded so both included bindings follow the same lifecycle owner.
		loadingStatus.o(lifecycle_owner);
		errorStatus.o(lifecycle_owner);
	}

}
