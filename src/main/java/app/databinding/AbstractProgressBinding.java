/*
 * Base binding for a progress panel: it passes the component, root and field count to
 * ViewDataBinding, then stores a frame, an image, a PercentProgressView and four text views in
 * public final fields so callers reach them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.widget.PercentProgressView;

public abstract class AbstractProgressBinding extends ViewDataBinding {

  public final FrameLayout groupDeductionTips;
  public final ImageView ivBox;
  public final PercentProgressView progressBar;
  public final TextView tvDeductionNumber;
  public final TextView tvGoDeduction;
  public final TextView tvPercentTips;
  public final TextView tvTodayExpire;

  /**
   * Arguments must follow this exact parameter order, in which the Space sits between progressBar
   * and tvDeductionNumber.
   */
  public AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout groupDeductionTips, ImageView ivBox, PercentProgressView progressBar,
      Space leftSpace, TextView tvDeductionNumber, TextView tvGoDeduction,
      TextView tvPercentTips, TextView tvTodayExpire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDeductionTips = groupDeductionTips;
    this.ivBox = ivBox;
    this.progressBar = progressBar;
    this.tvDeductionNumber = tvDeductionNumber;
    this.tvGoDeduction = tvGoDeduction;
    this.tvPercentTips = tvPercentTips;
    this.tvTodayExpire = tvTodayExpire;
  }
}
