/*
 * An AppCompatDialog built with an explicit theme that, right after the super call, wraps itself
 * and its window from getWindow() in a new DialogBinder stored in binder.
 */
package app.privacy.dialog.base;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AppCompatDialog;

/**
 * 带 DialogBinder 的对话框基类
 */
public class BaseDialog extends AppCompatDialog {

    public DialogBinder binder;


    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.binder = new DialogBinder(this, getWindow());

    }


}
