package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class ImageBinding extends AbstractImageBinding {

  public long mDirtyFlags = -1L;

  public ImageBinding(h.k.c bindingComponent, View root) {
      // The root view is the ImageView itself, so slot 0 serves as coverImage; count 1 and no id
      // map collect just that view.
      super(bindingComponent, root, 0, (ImageView) ViewDataBinding.k(bindingComponent, root, 1, null, null)[0]);
      this.coverImage.setTag(null);
      root.setTag(R.id.dataBinding, this);
      h();
  }

  @Override
  public void c() {
      synchronized(this) {
          mDirtyFlags = 0L;
      }
  }

  @Override
  public boolean g() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void h() {
      synchronized(this) {
          mDirtyFlags = 1L;
      }
      n();
  }

}
