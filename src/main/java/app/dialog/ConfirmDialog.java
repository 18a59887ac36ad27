/*
 * Two-button confirmation dialog built on BaseDialog over DialogConfirmBinding. onInit routes
 * clicks on both buttons to this dialog, and onViewClick runs the matching optional listener and
 * then dismisses. initView applies the width ratio and hides the title, message and extra views.
 * Because initView hides the message, setMessage leaves it visible only when called after initView
 * has run.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lorsalin.amazing.box.R;

import app.common.ui.databinding.DialogConfirmBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends BaseDialog<DialogConfirmBinding> {
  /**
   * Held until initView copies it into BaseDialog's widthRatio.
   */
  public final float pendingWidthRatio;

  /**
   * Optional; when it is null, tapping the negative button only dismisses the dialog.
   */
  public ConfirmListener negativeListener;

  public ConfirmListener positiveListener;

  public ConfirmDialog(Context context, float widthRatio) {
    super(context);
    this.pendingWidthRatio = widthRatio;
  }

  // Default-argument form: bit 2 of the mask selects the default width ratio
  public ConfirmDialog(Context context, float widthRatio, int mask) {
    super(context);
    // For example, mask 2 yields 0.72 whatever widthRatio holds, and mask 0 keeps the argument.
    this.pendingWidthRatio = (mask & 2) != 0 ? 0.72F : widthRatio;
  }

  @Override
  public void onViewClick(View v) {
    // A null view maps to a null id, so no listener runs but the dialog is still dismissed.
    Integer integer = (v == null) ? null : Integer.valueOf(v.getId());
    if (integer != null && integer.intValue() == R.id.tv_negative) {
      ConfirmListener confirmListener = this.negativeListener;
      if (confirmListener != null)
        confirmListener.onConfirm();
    } else if (integer != null && integer.intValue() == R.id.tv_positive) {
      ConfirmListener confirmListener = this.positiveListener;
      if (confirmListener != null)
        confirmListener.onConfirm();
    }
    dismissDialog();
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_confirm;
  }

  public final ConfirmDialog setMessage(String message) {
    // A null or empty message hides the view.
    if (TextUtils.isEmpty(message)) {
      getBinding().tvMessage.setVisibility(View.GONE);
    } else {
      getBinding().tvMessage.setVisibility(View.VISIBLE);
      getBinding().tvMessage.setText(message);
    }
    return this;
  }

  @Override
  public void onInit() {
    View view = getBinding().tvNegative;
    Intrinsics.checkNotNullExpressionValue(view, "mBinding.tvNegative");
    view.setOnClickListener(this);
    view = getBinding().tvPositive;
    Intrinsics.checkNotNullExpressionValue(view, "mBinding.tvPositive");
    view.setOnClickListener(this);
  }

  @Override
  public void initView() {
    this.widthRatio = this.pendingWidthRatio;
    getBinding().tvTitle.setVisibility(View.GONE);
    getBinding().tvMessage.setVisibility(View.GONE);
    getBinding().tvExtra.setVisibility(View.GONE);
  }

  public static interface ConfirmListener {
    void onConfirm();
  }
}
