/*
 * Progress dialog whose only content is the remind text given at construction, written into
 * tvRemind during initView. It wires no click listeners and ignores view clicks.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.lorsalin.amazing.box.R;

import app.common.ui.databinding.DialogProgressBinding;

public final class ProgressDialog extends BaseDialog<DialogProgressBinding> {
  public final String remindText;

  public ProgressDialog(Context context, String remind) {
    super(context);
    this.remindText = remind;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_progress;
  }

  @Override
  public void initView() {
    getBinding().tvRemind.setText(this.remindText);
  }

  @Override
  public void onInit() {}

  @Override
  public void onViewClick(View v) {}
}
