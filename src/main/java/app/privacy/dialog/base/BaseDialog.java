package app.privacy.dialog.base;

import android.content.Context;

import androidx.annotation.NonNull;

import h.b.c.r;

/**
 * 带 DialogBinder 的对话框基类
 */
public class BaseDialog extends r {

    public DialogBinder binder;


    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The binder captures the window at construction; its viewHolder is left null.
        this.binder = new DialogBinder(this, getWindow());

    }


}
