/*
 * Lets a click through only when more than 450 ms have passed since the last accepted one. An
 * accepted click runs the action if there is one, dismisses the dialog, and then stores its time
 * in the holder.
 */
package app.box.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * 防抖点击监听器：执行回调后关闭对话框
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickHolder;
    public final Function0<Unit> action;
    public final TipsDialog dialog;

    public DebouncedClickListener(Ref.LongRef lastClickHolder, long intervalMs, Function0<Unit> action, TipsDialog dialog) {
        // intervalMs is unused; the threshold below is fixed
        this.lastClickHolder = lastClickHolder;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        long currentTime = System.currentTimeMillis();

        // 450ms 内的重复点击被忽略
        if (currentTime - lastClickHolder.element > 450) {
            Function0<Unit> currentAction = this.action;
            if (currentAction != null) {
                currentAction.invoke();
            }

            dialog.dismissDialog();

            // Only accepted clicks move the mark, so taps at t, t+300 and t+460 ms run at t and at
            // t+460.
            lastClickHolder.element = currentTime;
        }
    }
}
