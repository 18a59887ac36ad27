/*
 * Binds the fee layout, which has no variables. mapBindings gathers three slots: slot 0 is cast as
 * the rootLayout LinearLayout, and the fee count text and fee image go into slots 1 and 2 through
 * sViewsWithIds. The private constructor casts those slots into the base. invalidateAll sets the
 * dirty flags and requests a rebind, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class FeeBinding extends AbstractFeeBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.tv_fee_num, 1);
      sViewsWithIds.put(R.id.iv_use_fee, 2);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 3 is slot 0 plus the two mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2, the image, is passed before slot 1, the text, to match the base parameters.
      super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
      this.rootLayout = (LinearLayout) bindings[0];
      rootLayout.setTag(null);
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
      // Flag reads and writes share this lock, so concurrent calls see a consistent value.
      synchronized(this) {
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
    return false;
  }
}
