/*
 * Binds the account safety layout. The public constructor maps five slots; the private one passes
 * slots 4, 1, 2 and 3 up in the parent's order, keeps slot 0 as the DividerLinearLayout root and
 * tags the root with the binding. One dirty flag, guarded by the instance lock, records whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.DividerLinearLayout;
import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;

public class FragAccountSafeBinding extends FragAccountSafeBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // Slot 1 gets the title bar, 2 the user id text and 3 the phone text, matching the casts in
      // the private constructor.
      sViewsWithIds.put(R.id.nv_title, 1);
      sViewsWithIds.put(R.id.tv_user_id, 2);
      sViewsWithIds.put(R.id.tv_user_phone, 3);
      // Slot 4 is the FrameLayout passed to the parent as groupWriteOffAccount; the actual root is slot 0.
      sViewsWithIds.put(R.id.group_write_off_account, 4);
  }

  public final DividerLinearLayout rootView;

  /**
   * -1 marks every bit dirty until invalidateAll sets the flag to 1 in the constructor.
   */
  public long mDirtyFlags = -1L;

  public FragAccountSafeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 5 covers the root plus the four mapped slots.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragAccountSafeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout) bindings[4], (NavigationView) bindings[1],
              (TextView) bindings[2], (TextView) bindings[3]);
      this.rootView = (DividerLinearLayout) bindings[0];
      rootView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Called after every field and tag is set, so invalidateAll() sees a fully built binding.
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // No expressions are bound, so a pass consists only of clearing the flag.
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
    // No variable is handled here, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
