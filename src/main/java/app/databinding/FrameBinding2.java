package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

public class FrameBinding2 extends AbstractFrameBinding {

  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FrameBinding2(h.k.c bindingComponent, View root) {
      // Count 1 and no id map: only the root FrameLayout at slot 0 is collected.
      this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 1, null, null));
  }

  private FrameBinding2(h.k.c bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.rootLayout = (FrameLayout) bindings[0];
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Marks the binding dirty (flags become 1L) once the root is tagged, so g() stays true until
      // the first c().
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
