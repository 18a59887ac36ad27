/*
 * Base binding for a box list item: it hands the component, root and field count to
 * ViewDataBinding, keeps the goods layout, cover image and price text as public final fields, and
 * holds a mutable BoxInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.entry.BoxInfo;
import com.lorsalin.amazing.box.widget.module.BoxGoodsLayout;

public abstract class AbstractBoxItemBinding extends ViewDataBinding {

  /**
   * Not final and not set by this constructor, so it stays null until assigned.
   */
  public BoxInfo mBoxInfo;
  public final BoxGoodsLayout goodsLayout;
  public final ImageView coverImage;
  public final TextView priceText;

  public AbstractBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout groupBoxItem, BoxGoodsLayout goodsLayout, ImageView coverImage,
      ImageView couponsImage, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsLayout = goodsLayout;
    this.coverImage = coverImage;
    this.priceText = priceText;
  }

  public abstract void setBoxInfo(BoxInfo boxInfo);
}
