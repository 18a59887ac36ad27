/*
 * Base binding for a web page screen: it passes the component, root and field count to
 * ViewDataBinding and keeps the close image, navigation bar, loading bar and WebView in public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;

public abstract class AbstractWebViewBinding extends ViewDataBinding {

  public final ImageView closeImage;
  public final NavigationView navigation;
  public final ProgressBar loadingProgress;
  public final WebView webView;

  /**
   * WebViewBinding fills these parameters from slots 2, 1, 3 and 4, in that order.
   */
  public AbstractWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, NavigationView navigation, ProgressBar loadingProgress,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.navigation = navigation;
    this.loadingProgress = loadingProgress;
    this.webView = webView;
  }
}
