/*
 * Forwards a dismiss event to the owning BaseDialog's hideListener, read at dismiss time so one
 * assigned later still runs; when it is null, nothing happens.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final BaseDialog<?> dialog;

  public DialogDismissListener(BaseDialog<?> dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    BaseDialog.HideListener hideListener = dialog.hideListener;
    if (hideListener != null)
      hideListener.hide();
  }
}
