/*
 * Base binding holding one GoodsLevel value and no view fields; the getter returns the stored
 * value and the subclass implements setGoodsLevel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.entry.GoodsLevel;

public abstract class GoodsLevelBinding extends ViewDataBinding {

  public GoodsLevel mGoodsLevel;

  public GoodsLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public GoodsLevel getGoodsLevel() {
    return mGoodsLevel;
  }

  public abstract void setGoodsLevel(GoodsLevel goodsLevel);
}
