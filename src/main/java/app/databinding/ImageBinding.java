/*
 * Binds a layout whose only bound view is an image: mapBindings is asked for one slot, and slot 0
 * is cast to ImageView and handed to the base as coverImage. No id map is passed because nothing
 * besides slot 0 is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class ImageBinding extends AbstractImageBinding {

  public long mDirtyFlags = -1L;

  public ImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // If slot 0 is not an ImageView, this cast throws ClassCastException.
      super(bindingComponent, root, 0, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      this.coverImage.setTag(null);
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
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
