/*
 * Base binding for a text-and-icon layout; it passes the component, root and field count to
 * ViewDataBinding and declares no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

  public AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pickUpText, ImageView iconImage, TextView introText, TextView paramsText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
