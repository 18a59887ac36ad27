/*
 * Starts the OpenBoxDialog's Lottie view playing. OpenBoxDialog posts it to that view, so playback
 * runs from the view's message queue and not inside initView.
 */
package app.box.dialog;


import kotlin.jvm.internal.Intrinsics;

public final class PlayLottieRunnable implements Runnable {
    public final OpenBoxDialog dialog;

    public PlayLottieRunnable(OpenBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.getBinding().lottieView.playAnimation();
    }
}
