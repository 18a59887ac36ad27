/*
 * Full-screen Lottie dialog shown while a box opens. initView loads the landing animation,
 * attaches OnFractionEndListener and queues PlayLottieRunnable on the view to start playback. When
 * the landing ends, that listener reports status and posts the two status tasks. The hideListener
 * cancels the animation and removes both tasks from the main handler.
 */
package app.box.dialog;

import android.content.Context;
import android.os.Handler;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsalin.amazing.box.R;

import app.box.ui.PayController;
import app.databinding.LottieBinding;
import app.dialog.BaseDialog;
import app.ui.helper.AsyncUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OpenBoxDialog extends BaseDialog<LottieBinding> {
    /**
     * Receives status changes and supplies the delay and timeout milliseconds used when the tasks
     * are posted.
     */
    public final PayController.PayListener listener;
    /**
     * Created once and kept final because removeCallbacks matches the exact Runnable instance that
     * was posted.
     */
    public final Runnable delayStatusTask;
    public final Runnable timeoutStatusTask;

    public OpenBoxDialog(Context context, PayController.PayListener payListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payListener, "listener");
        this.listener = payListener;
        this.widthRatio = 1.0f;
        // hide only reads delayStatusTask and timeoutStatusTask when it runs, and by then the constructor has
        // assigned both.
        this.hideListener = new BaseDialog.HideListener() {
            @Override
            public void hide() {
                OpenBoxDialog.this.getBinding().lottieView.cancelAnimation();
                Handler mainHandler = AsyncUtils.mainHandler;
                mainHandler.removeCallbacks(OpenBoxDialog.this.delayStatusTask);
                mainHandler.removeCallbacks(OpenBoxDialog.this.timeoutStatusTask);
            }
        };
        this.delayStatusTask = new DelayStatusRunnable(this);
        this.timeoutStatusTask = new TimeoutStatusRunnable(this);
    }

    @Override
    public void initView() {
        // Landing images are read from the landing_images/ assets folder; the jitter phase later
        // switches to jitter_images/.
        getBinding().lottieView.setImageAssetsFolder("landing_images/");
        getBinding().lottieView.setAnimation("open_box_landing.json");
        LottieAnimationView lottieAnimationView = getBinding().lottieView;
        OnFractionEndListener fractionEndListener = new OnFractionEndListener(this);
        lottieAnimationView.addAnimatorUpdateListener(fractionEndListener);
        getBinding().lottieView.post(new PlayLottieRunnable(this));
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_box;
    }
}
