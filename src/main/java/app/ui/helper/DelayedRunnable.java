/*
 * Runnable that invokes a stored no-argument function; runDelayed posts it with a delay when
 * called off the main thread.
 */
package app.ui.helper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedRunnable implements Runnable {
    public final Function0 task;

    public DelayedRunnable(Function0 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(task, "$tmp0");
        task.invoke();
    }
}
