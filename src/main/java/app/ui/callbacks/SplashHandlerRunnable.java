/*
 * Checks whether the splash content has loaded and, if so, runs the splash timeout task at once
 * instead of waiting for its delay.
 */
package app.ui.callbacks;

import com.lorsalin.amazing.box.ui.main.act.SplashActivity;

import app.box.ui.HandlerHolder;

public final class SplashHandlerRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashHandlerRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 已加载完成时取消延迟任务并立即执行
        if (activity.splashLoaded) {
            // Removing the pending post first keeps timeoutTask from running twice. When
            // splashLoaded is false, nothing happens and the delayed task still fires later.
            HandlerHolder.mainHandler.removeCallbacks(activity.timeoutTask);
            activity.timeoutTask.run();
        }
    }
}
