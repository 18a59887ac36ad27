package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.widget.PercentProgressView;

public abstract class AbstractProgressBinding extends ViewDataBinding {

  /**
   * Supplied by subclasses as an argument, so it need not be the layout's root view.
   */
  public final FrameLayout rootLayout;
  public final ImageView coverImage;
  public final PercentProgressView progressView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final TextView actionText;

  /**
   * Four TextViews arrive in a row; their order alone decides which field each lands in, and
   * leftSpace is not kept.
   */
  public AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView coverImage, PercentProgressView progressView,
      Space leftSpace, TextView titleText, TextView subtitleText,
      TextView valueText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.progressView = progressView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionText = actionText;
  }
}
