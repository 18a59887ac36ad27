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
  public final FrameLayout groupDeductionTips;
  public final ImageView ivBox;
  public final PercentProgressView progressBar;
  public final TextView tvDeductionNumber;
  public final TextView tvGoDeduction;
  public final TextView tvPercentTips;
  public final TextView tvFreeTitle;

  /**
   * Four TextViews arrive in a row; their order alone decides which field each lands in, and
   * leftSpace is not kept.
   */
  public AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView coverImage, PercentProgressView progressView,
      Space leftSpace, TextView titleText, TextView subtitleText,
      TextView valueText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDeductionTips = rootLayout;
    this.ivBox = coverImage;
    this.progressBar = progressView;
    this.tvDeductionNumber = titleText;
    this.tvGoDeduction = subtitleText;
    this.tvPercentTips = valueText;
    this.tvFreeTitle = actionText;
  }
}
