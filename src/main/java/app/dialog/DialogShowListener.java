/*
 * Forwards a show event to the owning BaseDialog's showListener, read at show time so one assigned
 * later still runs; when it is null, nothing happens.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final BaseDialog<?> dialog;

  public DialogShowListener(BaseDialog<?> dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    BaseDialog.ShowListener showListener = dialog.showListener;
    if (showListener != null)
      showListener.show();
  }
}
