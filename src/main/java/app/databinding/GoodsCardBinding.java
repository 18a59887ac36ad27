/*
 * Base binding for a card layout exposing a cover image, a navigation bar and three text views.
 * The subclass constructor picks each view out of the mapped layout and passes it in, and the
 * fields are final, so they never change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsCardBinding extends ViewDataBinding {
  public final android.widget.ImageView coverImage;

  public final com.pridavio.common.widget.NavigationView navBar;

  public final android.widget.TextView nameText;

  public final android.widget.TextView lookDetailText;

  public final android.widget.TextView openAgainText;

  public GoodsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView coverImage, com.pridavio.common.widget.NavigationView navBar,
      android.widget.TextView nameText, android.widget.TextView lookDetailText,
      android.widget.TextView openAgainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.navBar = navBar;
    this.nameText = nameText;
    this.lookDetailText = lookDetailText;
    this.openAgainText = openAgainText;
  }
}
