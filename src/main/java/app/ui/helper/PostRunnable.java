/*
 * Runnable that invokes a stored function; runDelayed posts it without delay from a background
 * thread.
 */
package app.ui.helper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PostRunnable implements Runnable {
    public final Function0 task;

    public PostRunnable(Function0 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(task, "$tmp0");
        task.invoke();
    }
}
