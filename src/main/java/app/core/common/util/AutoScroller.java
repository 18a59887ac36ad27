/*
 * Drives a timed pager advance on the main thread. start posts a message, and each handled message
 * moves the view pager one item forward and posts the next. This continues until endTime passes or
 * the scroller is paused or stopped. Handler ticks and start share the instance lock.
 */
package app.core.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.lorsalin.amazing.box.ui.main.act.GoodsDetailActivity;

public abstract class AutoScroller {
    public long delay;
    public long endTime;
    public Handler handler;
    public final long maxDelay;
    public boolean paused;
    public boolean stopped;

    public AutoScroller() {
        this.paused = false;
        this.stopped = false;
        this.maxDelay = 2147483662L;
        this.delay = 2000L;
        this.handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message message) {
                synchronized (AutoScroller.this) {
                    if (!AutoScroller.this.paused && !AutoScroller.this.stopped) {
                        // Until the end time is reached, move the pager one page on every tick
                        if (AutoScroller.this.endTime - SystemClock.elapsedRealtime() > 0) {
                            long tickStart = SystemClock.elapsedRealtime();
                            // The tick reaches the pager through
                            // GoodsDetailActivity.BannerScroller, so the instance must be of that
                            // subclass.
                            GoodsDetailActivity.BannerScroller scroller = (GoodsDetailActivity.BannerScroller) AutoScroller.this;
                            int currentItem = scroller.activity.mBinding.viewPager.getCurrentItem();
                            scroller.activity.mBinding.viewPager.setCurrentItem(currentItem + 1);
                            long nextDelay = (AutoScroller.this.delay + tickStart) - SystemClock.elapsedRealtime();
                            // If the page change took longer than delay, whole periods are added
                            // to stay on the tick grid; with delay 2000 and 4500 ms spent, -2500
                            // becomes 1500.
                            while (nextDelay < 0) {
                                nextDelay += AutoScroller.this.delay;
                            }
                            AutoScroller.this.handler.sendMessageDelayed(AutoScroller.this.handler.obtainMessage(1), nextDelay);
                        }
                    }
                }
            }
        };
    }

    /**
     * Clears paused and restarts the loop after j ms; a tick that finds the scroller paused or
     * stopped posts nothing, so the loop stays ended until start is called again.
     */
    public synchronized AutoScroller start(long j) {
        this.paused = false;
        if (this.maxDelay <= 0) {
            return this;
        }
        this.endTime = SystemClock.elapsedRealtime() + this.maxDelay;
        this.handler.sendMessageDelayed(this.handler.obtainMessage(1), j);
        return this;
    }
}
