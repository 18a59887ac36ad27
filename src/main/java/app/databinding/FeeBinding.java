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
      // Slot 1 is the fee text and slot 2 the icon; the constructor passes them to the parent in
      // reverse order.
      sViewsWithIds.put(R.id.tv_fee_num, 1);
      sViewsWithIds.put(R.id.iv_use_fee, 2);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FeeBinding(h.k.c bindingComponent, View root) {
      // 3 covers the root at slot 0 plus the two mapped ids.
      this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FeeBinding(h.k.c bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
      this.rootLayout = (LinearLayout) bindings[0];
      rootLayout.setTag(null);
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
          // Flag value 1 is the only bit this binding uses.
          mDirtyFlags = 1L;
      }
      n();
  }

}
