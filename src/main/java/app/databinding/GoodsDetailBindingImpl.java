package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;
import app.core.common.adapter.ImageLoader;

public class GoodsDetailBindingImpl extends GoodsDetailBinding {

	public static final SparseIntArray 	sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only the price text is looked up by id; it takes slot 4 of the five.
		sViewsWithIds.put(R.id.tv_goods_price, 4);
	}

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public final android.widget.ImageView levelIcon;

	public final android.widget.TextView goodsNameText;

	public long dirtyFlags = -1;

	public GoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	// receives the views of the layout, mapped once
	private GoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[1]
, (android.widget.TextView) bindings[4]);
		this.coverImage.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.levelIcon = (android.widget.ImageView) bindings[2];
		this.levelIcon.setTag(null);
		this.goodsNameText = (android.widget.TextView) bindings[3];
		this.goodsNameText.setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}
	@Override
	public void executeBindings() {
		long flags;
		synchronized(this) {
			// Copy and reset under the lock, so a setGoodsDetail arriving mid-pass leaves its bit
			// for the next pass instead of being lost.
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		java.lang.String goodsName = null;
		android.graphics.drawable.Drawable goodsLevelRes = null;
		java.lang.String imageUrl = null;
		com.lorsalin.amazing.box.entry.GoodsDetail goodsDetail = mGoodsDetail;


		// Bit 0x1 comes from setGoodsDetail, 0x2 from invalidateAll(); either one refreshes all three
		// views.
		// With a null detail, the cover, level icon and name all receive null.
		if ((flags & 0x3L) != 0) {
			if (goodsDetail != null) {
					// read goodsDetail.getGoodsName()
				goodsName = goodsDetail.getGoodsName();
					// read goodsDetail.getGoodsLevelRes()
				goodsLevelRes = goodsDetail.getGoodsLevelRes();
					// read goodsDetail.getGoodsCover()
				imageUrl = goodsDetail.getGoodsCover();
			}
		}
		if ((flags & 0x3L) != 0) {

			ImageLoader.loadImage(this.coverImage, imageUrl, null, 0);
			this.levelIcon.setImageDrawable(goodsLevelRes);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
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
			// Differs from setGoodsDetail's 0x1, yet executeBindings() treats both alike through the 0x3
			// mask.
			dirtyFlags = 0x2;
		}
		requestRebind();
	}

	@Override
	public void setGoodsDetail(com.lorsalin.amazing.box.entry.GoodsDetail goodsDetail) {
				// Assigned before the dirty bit is set, so the next executeBindings() reads this value.
				this.mGoodsDetail = goodsDetail;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (1 == variableId) {
			setGoodsDetail((com.lorsalin.amazing.box.entry.GoodsDetail) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
