package app.ui.callbacks;

import android.graphics.Color;
import android.view.View;

import com.lorsalin.amazing.box.ui.main.act.SplashActivity;
import com.lorsalin.amazing.box.widget.AutoProgress;

import app.box.ui.HandlerHolder;

/**
 * Ends the splash progress bar, as finished or failed depending on splashLoaded, then
 * schedules openMainTask.
 */
public final class SplashProgressRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashProgressRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.splashLoaded) {
            activity.mBinding.autoProgress.finish();
            activity.mBinding.autoProgress.setTitle("\u52a0\u8f7d\u5b8c\u6bd5");
        } else {
            // 加载失败：隐藏进度并显示失败提示
            AutoProgress progress = activity.mBinding.autoProgress;
            progress.progressBar.setVisibility(View.GONE);
            progress.percentView.setVisibility(View.GONE);
            progress.state = 2;
            progress.titleView.setText("\u76f2\u76d2\u52a0\u8f7d\u5931\u8d25");
            progress.titleView.setTextColor(Color.parseColor("#F50D0D"));
            progress.updateProgress(progress.progress);
            // Only the failure branch clears messages 49 and 50 from the progress handler.
            progress.handler.removeMessages(49);
            progress.handler.removeMessages(50);
        }
        // Posted in both branches, so the final title stays visible for 200 ms before openMainTask
        // runs, whether loading succeeded or not.
        HandlerHolder.mainHandler.postDelayed(activity.openMainTask, 200L);
    }
}
