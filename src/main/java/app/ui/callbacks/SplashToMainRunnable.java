package app.ui.callbacks;


import com.lorsalin.amazing.box.ui.main.act.MainActivity;
import com.lorsalin.amazing.box.ui.main.act.SplashActivity;

import app.common.CommonUtilsKt;

/**
 * Leaves the splash screen: it starts MainActivity, then finishes SplashActivity so that going
 * back does not return to the splash.
 */
public final class SplashToMainRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashToMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CommonUtilsKt.jumpActivityDefault(activity, MainActivity.class, 0, null, 6);
        activity.finish();
    }
}
