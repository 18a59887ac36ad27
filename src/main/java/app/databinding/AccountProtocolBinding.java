/*
 * Binds the account protocol layout, which has no variables. The public constructor has
 * mapBindings gather views into a seven-slot array, with slot 0 cast as the rootLayout
 * ConstraintLayout and slots 1 to 6 placed by view id through sViewsWithIds. The private
 * constructor then casts those slots into the base fields. The dirty flags track one pending pass:
 * invalidateAll sets them and requests a rebind, and executeBindings clears them.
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

public class AccountProtocolBinding extends AbstractAccountProtocolBinding {

  /**
   * Maps each view id to its slot in the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.nv_title, 1);
      sViewsWithIds.put(R.id.iv_cover, 2);
      sViewsWithIds.put(R.id.tv_app_title, 3);
      sViewsWithIds.put(R.id.line, 4);
      sViewsWithIds.put(R.id.tv_account_protocol, 5);
      sViewsWithIds.put(R.id.tv_privacy_protocol, 6);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until the first
   * executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public AccountProtocolBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 7 is the slot count: slot 0 plus the six mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AccountProtocolBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are reordered for the base; for example, slot 2 goes first as the cover ImageView.
      super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[4], (NavigationView) bindings[1],
              (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Field initializers run before this body, so the initial -1L has already been replaced by
      // 1L when the constructor returns.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
