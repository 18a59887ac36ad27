/*
 * Runnable that invokes a stored function; runDelayed posts it with a delay when it is already on
 * the main thread.
 */
package app.ui.helper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadRunnable implements Runnable {
    public final Function0 task;

    public MainThreadRunnable(Function0 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(task, "$tmp0");
        task.invoke();
    }
}
