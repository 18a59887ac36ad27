/*
 * Base binding for a layout with one bound image: it passes the component, root and field count to
 * ViewDataBinding and keeps that image as the public final coverImage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {

  public final ImageView coverImage;

  public AbstractImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }
}
