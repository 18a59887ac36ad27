/*
 * Base binding for a detail layout with a cover image, a price text and one bound GoodsDetail
 * value. The getter returns the stored field, and the subclass implements setGoodsDetail to store
 * the value and mark the binding dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.entry.GoodsDetail;

public abstract class GoodsDetailBinding extends ViewDataBinding {
  public final android.widget.ImageView coverImage;

  public final android.widget.TextView priceText;

  /**
   * Bound data, read afresh by the implementation's executeBindings() on each pass; may be null.
   */
  public GoodsDetail mGoodsDetail;

  public GoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView coverImage, android.widget.TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.priceText = priceText;
  }

  public GoodsDetail getGoodsDetail() {
    return mGoodsDetail;
  }

  public abstract void setGoodsDetail(GoodsDetail goodsDetail);
}
