/*
 * Declares the two outcomes a dialog reports to its caller: confirm and cancel.
 */
package app.box.dialog;

public interface DialogCallback {

    void onConfirm();

    void onCancel();
}
