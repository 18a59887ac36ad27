package app.box.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted with the listener's delay after the landing animation; reports status 2 when it runs.
 */
public final class ShowHintRunnable implements Runnable {
    public final OpenBoxDialog dialog;

    public ShowHintRunnable(OpenBoxDialog openBoxDialog) {
        this.dialog = openBoxDialog;
    }

    @Override
    public final void run() {
        OpenBoxDialog openBoxDialog = this.dialog;
        Intrinsics.checkNotNullParameter(openBoxDialog, "this$0");
        openBoxDialog.listener.onStatusChange(2);
    }
}
