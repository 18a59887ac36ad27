/*
 * Binds the goods info layout, which has no variables. mapBindings gathers six slots: slot 0 is
 * cast as the rootLayout ConstraintLayout, and five views go into slots 1 to 5 by id through
 * sViewsWithIds. The private constructor casts them into the base constructor's order.
 * Construction ends with invalidateAll, so one pass stays pending until executeBindings clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;

public class GoodsInfoBinding extends AbstractGoodsInfoBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.nv_title, 1);
      sViewsWithIds.put(R.id.tv_title, 2);
      sViewsWithIds.put(R.id.group_goods_info, 3);
      sViewsWithIds.put(R.id.iv_goods_cover, 4);
      sViewsWithIds.put(R.id.btn_submit_order, 5);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public GoodsInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 6 is slot 0 plus the five mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private GoodsInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Example: slot 5, the submit button, is the first base argument, and slot 2, the title
      // text, is the last.
      super(bindingComponent, root, 0, (TextView) bindings[5], (ConstraintLayout) bindings[3],
              (ImageView) bindings[4], (NavigationView) bindings[1], (TextView) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      // Storing this under the dataBinding id lets code that holds only the root view get this
      // binding back.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0L;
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
          mDirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, since this layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
