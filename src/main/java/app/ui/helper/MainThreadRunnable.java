package app.ui.helper;

import l.n.b.Function0;

import l.n.c.Intrinsics;

/**
 * Wraps a task that runDelayed posts with a delay when called on the main thread.
 */
public final class MainThreadRunnable implements Runnable {
    public final Function0 task;

    public MainThreadRunnable(Function0 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Function0 task = this.task;
        Intrinsics.e(task, "$tmp0");
        task.invoke();
    }
}
