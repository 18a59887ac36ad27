/*
 * Binds the web view layout, which has no variables. mapBindings gathers five slots: slot 0 is
 * cast as the rootLayout LinearLayout, and the navigation bar, close image, loading bar and
 * WebView go into slots 1 to 4 by id. The private constructor casts them into the base.
 * invalidateAll marks one pass pending and requests a rebind, and executeBindings clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;

public class WebViewBinding extends AbstractWebViewBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.nv_title, 1);
      sViewsWithIds.put(R.id.iv_close, 2);
      sViewsWithIds.put(R.id.pb_loading, 3);
      sViewsWithIds.put(R.id.webview, 4);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 5 is slot 0 plus the four mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1 and 2 swap places here: the close image from slot 2 comes first, and the
      // navigation bar from slot 1 second.
      super(bindingComponent, root, 0, (ImageView) bindings[2], (NavigationView) bindings[1],
              (ProgressBar) bindings[3], (WebView) bindings[4]);
      this.rootLayout = (LinearLayout) bindings[0];
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // Clears the flags and writes nothing to the views, as there are no variables to apply.
          mDirtyFlags = 0L;
      }
  }

  /**
   * Reports true while any flag bit is set; only executeBindings() resets the flags to zero.
   */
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
