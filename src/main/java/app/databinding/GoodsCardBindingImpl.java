/*
 * Binds a ConstraintLayout card: the public constructor maps six slots once and the private one
 * casts them into the base fields by slot. Nothing in the layout is bound to data, so
 * executeBindings only clears the flag and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class GoodsCardBindingImpl extends GoodsCardBinding {

	/**
	 * Maps each view id to its slot in the bindings array, and slot 0 is the root. The casts in
	 * the private constructor follow these numbers; for example, slot 3 is the cover image.
	 */
	public static final SparseIntArray 	sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nv_title, 1);
		sViewsWithIds.put(R.id.tv_goods_name, 2);
		sViewsWithIds.put(R.id.iv_goods_cover, 3);
		sViewsWithIds.put(R.id.tv_open_again, 4);
		sViewsWithIds.put(R.id.tv_look_detail, 5);
	}

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1;

	public GoodsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	// receives the views of the layout, mapped once
	private GoodsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are not in field order: the cover is slot 3, while the look-detail and open-again
		// texts are 5 and 4.
		super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[3]
, (com.pridavio.common.widget.NavigationView) bindings[1]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[5]
, (android.widget.TextView) bindings[4]);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
			// executeBindings() only clears flags; binding sets none of the card's views.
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
