package app.box.dialog;

import android.app.Dialog;
import android.view.View;

import app.common.CommonUtilsKt;

public class CancelClickListener implements View.OnClickListener {
    public final DialogCallback listener;

    public CancelClickListener(DialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = CommonUtilsKt.privacyDialog;
        // privacyDialog is cleared only if it was showing; a dialog that is not showing stays
        // referenced.
        if (dialog != null && dialog.isShowing()) {
            CommonUtilsKt.privacyDialog.dismiss();
            CommonUtilsKt.privacyDialog = null;
        }
        // The callback is optional; with null, the click only dismisses the dialog.
        if (listener != null) {
            listener.onCancel();
        }
    }
}
