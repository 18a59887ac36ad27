package app.box.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted with the listener's timeout delay after the landing animation; reports status 3 when it
 * runs.
 */
public final class NotifyStateRunnable implements Runnable {
    public final OpenBoxDialog dialog;

    public NotifyStateRunnable(OpenBoxDialog openBoxDialog) {
        this.dialog = openBoxDialog;
    }

    @Override
    public final void run() {
        OpenBoxDialog openBoxDialog = this.dialog;
        Intrinsics.checkNotNullParameter(openBoxDialog, "this$0");
        openBoxDialog.listener.onStatusChange(3);
    }
}
