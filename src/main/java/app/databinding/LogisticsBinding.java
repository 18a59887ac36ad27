/*
 * Binds the logistics layout, which has no variables. mapBindings gathers seven slots: slot 0 is
 * cast as the rootLayout LinearLayout, and six views go into slots 1 to 6 by id through
 * sViewsWithIds. The private constructor casts them into the base in its parameter order.
 * invalidateAll marks one pass pending and requests a rebind, and executeBindings clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.widget.module.LogisticsProgressLayout;

public class LogisticsBinding extends AbstractLogisticsBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.nv_title, 1);
      sViewsWithIds.put(R.id.iv_goods_cover, 2);
      sViewsWithIds.put(R.id.tv_goods_title, 3);
      sViewsWithIds.put(R.id.tv_logistics_company, 4);
      sViewsWithIds.put(R.id.tv_logistics_order_id, 5);
      sViewsWithIds.put(R.id.progress_logistics, 6);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public LogisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 7 is slot 0 plus the six mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LogisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Example: slot 6, the progress_logistics view, becomes the third argument as the
      // LogisticsProgressLayout.
      super(bindingComponent, root, 0, (ImageView) bindings[2], (NavigationView) bindings[1],
              (LogisticsProgressLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[4],
              (TextView) bindings[5]);
      this.rootLayout = (LinearLayout) bindings[0];
      rootLayout.setTag(null);
      // Lets a lookup from the root view return this binding.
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
          // Any nonzero value counts, including the initial -1L before the first executeBindings().
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Set to exactly 1, so each later invalidation marks work pending again after a pass has
          // cleared it.
          mDirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change triggers a rebind.
    return false;
  }
}
