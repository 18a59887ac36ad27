/*
 * Holds an OpenBoxDialog and, when run, forwards one fixed status code to that dialog's listener;
 * TimeoutStatusRunnable does the same with 3.
 */
package app.box.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted with the listener's delay after the landing animation; reports status 2 when it runs.
 */
public final class DelayStatusRunnable implements Runnable {
    public final OpenBoxDialog dialog;

    public DelayStatusRunnable(OpenBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // A null dialog throws here, before the listener is reached.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.listener.onStatusChange(2);
    }
}
