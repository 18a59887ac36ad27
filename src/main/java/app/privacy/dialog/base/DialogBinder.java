/*
 * Holds a dialog and its window; the constructor does not set viewHolder, so it stays null until
 * assigned.
 */
package app.privacy.dialog.base;

import android.view.Window;

/**
 * 持有对话框、窗口与视图查找器
 */
public class DialogBinder {

    public BaseDialog dialog;
    public Window window;
    public ViewHolder viewHolder;


    public DialogBinder(BaseDialog dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }
}
