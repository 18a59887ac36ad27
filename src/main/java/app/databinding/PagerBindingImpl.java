/*
 * Binds a NestedScrollView root with five id'd views. The public constructor maps six slots once,
 * and the private one casts slots 1 to 5 into the base fields in constructor order. Nothing is
 * bound to data, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class PagerBindingImpl extends PagerBinding {

	/**
	 * Slot numbers match the casts in the private constructor: pager 1, back button 2, title 3,
	 * price 4, recycler 5, with slot 0 as the root.
	 */
	public static final SparseIntArray 	sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.banner, 1);
		sViewsWithIds.put(R.id.goback, 2);
		sViewsWithIds.put(R.id.goods_title, 3);
		sViewsWithIds.put(R.id.price, 4);
		sViewsWithIds.put(R.id.recycler, 5);
	}

	public final androidx.core.widget.NestedScrollView scrollView;

	/**
	 * Starts at -1 so every bit reads dirty until invalidateAll() in the constructor sets 0x1.
	 */
	public long dirtyFlags = -1;

	public PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	// receives the views of the layout, mapped once
	private PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
, (androidx.viewpager.widget.ViewPager) bindings[1]
, (android.widget.ImageView) bindings[2]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[4]
, (androidx.recyclerview.widget.RecyclerView) bindings[5]);
		this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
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
			// executeBindings() only clears flags here, so binding updates nothing in this layout.
			dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables, so every id is rejected.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
