package app.box.dialog;


import kotlin.jvm.internal.Intrinsics;

/**
 * Posted to the Lottie view from initView, so it runs on a later pass of the UI thread rather than
 * inside initView.
 */
public final class PlayLottieRunnable implements Runnable {
    public final OpenBoxDialog dialog;

    public PlayLottieRunnable(OpenBoxDialog openBoxDialog) {
        this.dialog = openBoxDialog;
    }

    @Override
    public final void run() {
        OpenBoxDialog openBoxDialog = this.dialog;
        Intrinsics.checkNotNullParameter(openBoxDialog, "this$0");
        openBoxDialog.getBinding().lottieView.playAnimation();
    }
}
