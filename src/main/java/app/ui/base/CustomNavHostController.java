/*
 * Extends NavController so that navigate(int, Bundle) drops a repeat navigation to the same id
 * arriving within 500 ms of the last accepted one.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

//全局化防重跳转
public final class CustomNavHostController extends NavController {
    public final String tag;
    public final int minInterval;
    /**
     * Updated only when a navigation goes through, so dropped taps do not extend the window.
     * Example: A at 1000 ms passes, A at 1300 is dropped, A at 1600 passes since 600 ≥ 500, and B
     * at 1100 passes at once.
     */
    public long lastNavTime;
    public int lastDestId;


    public CustomNavHostController(Context context) {
        super(context);
        minInterval = 500;
        tag = "CustomNavHostController";
    }


    @Override
    public void navigate(int resId, Bundle args) {
        long time = System.currentTimeMillis();
        if (time - lastNavTime < minInterval && lastDestId == resId) {
            // 间隔内重复跳转同一 action 时舍弃
            return;
        }
        lastNavTime = time;
        lastDestId = resId;
        super.navigate(resId, args);
    }
}
