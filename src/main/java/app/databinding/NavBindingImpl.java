package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class NavBindingImpl extends NavBinding {

	public static final SparseIntArray 	sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// nv_title takes slot 1 and is passed up, but NavBinding keeps no field for it.
		sViewsWithIds.put(R.id.nv_title, 1);
	}

	public final android.widget.LinearLayout rootLayout;

	public long dirtyFlags = -1;

	public NavBindingImpl(h.k.c bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, sViewsWithIds));
	}

	// receives the views of the layout, mapped once
	private NavBindingImpl(h.k.c bindingComponent, View root, Object[] _ids) {
		super(bindingComponent, root, 0
, (com.pridavio.common.widget.NavigationView) _ids[1]);
		// Slot 0 holds the root LinearLayout, which only this class exposes.
		this.rootLayout = (android.widget.LinearLayout) _ids[0];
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
			// c() clears this bit and updates no view, so the flag only drives g().
			dirtyFlags = 0x1;
		}
		n();
	}

}
