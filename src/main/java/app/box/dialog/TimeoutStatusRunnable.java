/*
 * Holds an OpenBoxDialog and, when run, sends the dialog's listener the timeout status code; it
 * mirrors DelayStatusRunnable, which sends 2.
 */
package app.box.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted with the listener's timeout delay after the landing animation; reports status 3 when it
 * runs.
 */
public final class TimeoutStatusRunnable implements Runnable {
    public final OpenBoxDialog dialog;

    public TimeoutStatusRunnable(OpenBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // A null dialog throws NullPointerException before any status is sent.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.listener.onStatusChange(3);
    }
}
