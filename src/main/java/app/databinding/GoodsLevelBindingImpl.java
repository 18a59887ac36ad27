/*
 * Binds a GoodsLevel to a linear row of an icon and two texts. setGoodsLevel stores the value,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags under the lock, then reads name, grade and icon from the current value and
 * pushes them to the views. With a null value, all three views receive null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class GoodsLevelBindingImpl extends GoodsLevelBinding {

	public final android.widget.LinearLayout rootLayout;

	public final android.widget.ImageView levelIcon;

	public final android.widget.TextView levelNameText;

	public final android.widget.TextView gradeText;

	/**
	 * Starts at -1, so all bits read dirty until the constructor's invalidateAll() sets 0x2.
	 */
	public long dirtyFlags = -1;

	public GoodsLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The view fields live in this class, not the base, so the views are mapped after super()
		// instead of through a private constructor.
		super(bindingComponent, root, 0
);
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.levelIcon = (android.widget.ImageView) bindings[1];
		this.levelIcon.setTag(null);
		this.levelNameText = (android.widget.TextView) bindings[2];
		this.levelNameText.setTag(null);
		this.gradeText = (android.widget.TextView) bindings[3];
		this.gradeText.setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}
	@Override
	public void executeBindings() {
		// Copying and clearing the flags in one locked step means a setGoodsLevel call during
		// binding sets a fresh bit and triggers another pass.
		long flags;
		synchronized(this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		java.lang.String levelName = null;
		android.graphics.drawable.Drawable levelIconDrawable = null;
		com.lorsalin.amazing.box.entry.GoodsLevel goodsLevel = mGoodsLevel;
		java.lang.String grade = null;


		// 0x3 covers both setGoodsLevel's 0x1 and invalidateAll()'s 0x2; a null level leaves all three
		// values null.
		if ((flags & 0x3L) != 0) {
			if (goodsLevel != null) {
					// read goodsLevel.getLevelName()
				levelName = goodsLevel.getLevelName();
					// read goodsLevel.getGrade()
				grade = goodsLevel.getGrade();
					// read goodsLevel.getLevelIcon()
				levelIconDrawable = goodsLevel.getLevelIcon();
			}
		}
		if ((flags & 0x3L) != 0) {

			this.levelIcon.setImageDrawable(levelIconDrawable);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelNameText, levelName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, grade);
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
			// Differs from setGoodsLevel's 0x1, but the 0x3 mask in executeBindings() handles both bits
			// the same way.
			dirtyFlags = 0x2;
		}
		requestRebind();
	}

	@Override
	public void setGoodsLevel(com.lorsalin.amazing.box.entry.GoodsLevel goodsLevel) {
				this.mGoodsLevel = goodsLevel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// Notifies listeners of property 1, the same id that setVariable accepts.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Id 1 is the only variable and any other id returns false; a value of another type fails
		// the cast.
		if (1 == variableId) {
			setGoodsLevel((com.lorsalin.amazing.box.entry.GoodsLevel) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
