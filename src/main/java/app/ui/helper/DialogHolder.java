/*
 * Single static slot holding the progress dialog that launchWithDialog shows and dismissDialog
 * closes.
 */
package app.ui.helper;

import app.dialog.ProgressDialog;

public final class DialogHolder {
    public static ProgressDialog dialog;
}
