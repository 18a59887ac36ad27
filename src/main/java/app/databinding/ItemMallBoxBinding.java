/*
 * Binds a BoxInfo to a mall box row by loading the box cover into coverImage and writing the box
 * name into slot 1. The public constructor maps seven slots, four of them through ids and slots 1
 * and 2 without one. The private constructor hands five views to the AbstractBoxItemBinding
 * constructor, clears tags, registers the binding on the root and sets bit 1. setBoxInfo, or
 * setVariable with id 1, stores the box and sets bit 0. The scheduled executeBindings snapshots
 * and clears the flags under the lock before it reads the box.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.common.adapter.ImageLoader;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.BoxInfo;
import com.lorsalin.amazing.box.widget.module.BoxGoodsLayout;

public class ItemMallBoxBinding extends AbstractBoxItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.group_box_item, 3);
      sViewsWithIds.put(R.id.tv_box_price, 4);
      sViewsWithIds.put(R.id.group_goods_cover, 5);
      sViewsWithIds.put(R.id.iv_coupons, 6);
  }

  public final ConstraintLayout rootLayout;

  public final TextView boxNameText;

  /**
   * Holds every bit set only until the constructor's invalidateAll replaces the value with 2.
   */
  public long mDirtyFlags = -1L;

  public ItemMallBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemMallBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the super constructor's parameter order, not slot order: slot 3
      // first, then slots 5, 2, 6 and 4.
      super(bindingComponent, root, 0, (FrameLayout) bindings[3], (BoxGoodsLayout) bindings[5],
              (ImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[4]);
      this.coverImage.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Slot 1 has no id entry and no field in the superclass, so it is kept here and written only
      // by executeBindings.
      this.boxNameText = (TextView) bindings[1];
      this.boxNameText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Snapshot and clear under the lock; a setBoxInfo during binding sets a fresh bit and is
          // handled on the next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0L;
      }
      String boxInfoBoxCover = null;
      // Copied into a local once, after the flags are cleared, so the cover and the name in one
      // pass come from the same box.
      BoxInfo boxInfo = mBoxInfo;
      String boxInfoBoxName = null;

      // bit 0: box info changed, bit 1: everything invalidated
      if ((dirtyFlags & 3) != 0) {
          // A null box leaves cover and name null, and both views are still updated with null.
          if (boxInfo != null) {
              boxInfoBoxCover = boxInfo.getBoxCover();
              boxInfoBoxName = boxInfo.getBoxName();
          }
      }
      // Mask 3 means either a new box info (1) or a full invalidate (2) rewrites both views; for
      // example, flags of 2 after invalidateAll() rebind even when mBoxInfo is unchanged.
      if ((dirtyFlags & 3) != 0) {
          ImageLoader.loadImage(this.coverImage, boxInfoBoxCover, null, 0);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boxNameText, boxInfoBoxName);
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assigning 2 drops a pending bit 0, but the mask of 3 in executeBindings still rewrites
          // both views.
          mDirtyFlags = 2L;
      }
      requestRebind();
  }

  @Override
  public void setBoxInfo(BoxInfo boxInfo) {
      // The field is written before the flag is set, so the next executeBindings() reads this
      // value.
      this.mBoxInfo = boxInfo;
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 1 is handled. A value of another type throws ClassCastException at the cast, and
    // null binds null to both views.
    if (1 == variableId) {
      setBoxInfo((BoxInfo) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
