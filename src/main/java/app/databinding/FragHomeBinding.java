/*
 * Binds a layout whose only collected view is a root FrameLayout and which has no variables. The
 * public constructor maps one slot and hands the array to the private one. That constructor stores
 * the root, registers the binding on the root view and marks it dirty. executeBindings then only
 * clears the flag, because there is nothing to write.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class FragHomeBinding extends AbstractFrameBinding {

  public final FrameLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reads as pending even before the constructor's
   * invalidateAll replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  public FragHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Count 1 and no id map: only the root FrameLayout at slot 0 is collected.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private FragHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.rootLayout = (FrameLayout) bindings[0];
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Marks the binding dirty (flags become 1L) once the root is tagged, so hasPendingBindings()
      // stays true until the first executeBindings().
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
    // Always false, because the layout declares no variables and so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
