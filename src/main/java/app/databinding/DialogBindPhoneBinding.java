/*
 * Binds the bind-phone dialog. mapBindings fills five slots from the layout; the private
 * constructor passes slots 1 to 4 up in the parent's parameter order, keeps slot 0 as the root
 * LinearLayout and tags the root with the binding. A single dirty flag, guarded by the instance
 * lock, tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class DialogBindPhoneBinding extends DialogBindPhoneBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // Slots follow layout ids, but the parent takes button, code field, phone field, then code
      // text, so the casts read slots 4, 2, 1, 3.
      sViewsWithIds.put(R.id.et_phone_number, 1);
      sViewsWithIds.put(R.id.et_code_number, 2);
      sViewsWithIds.put(R.id.tv_get_code, 3);
      sViewsWithIds.put(R.id.btn_post, 4);
  }

  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so the binding counts as pending from construction until the first
   * executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public DialogBindPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 5 spans the root plus four mapped slots.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogBindPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView) bindings[4], (EditText) bindings[2], (EditText) bindings[1],
              (TextView) bindings[3]);
      this.rootLayout = (LinearLayout) bindings[0];
      // Clears the root's ordinary view tag; the binding is kept under the separate
      // R.id.dataBinding key on the next line.
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Leaves the flags at 1L, so hasPendingBindings() reports dirty until executeBindings() runs.
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // Nothing is bound, so clearing the flag is the whole pass.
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
