/*
 * Shows a percentage bar whose value is estimated from how long the previous run took, because no
 * real progress is reported. start() records the start time and begins a 16 ms tick loop on the
 * handler. Each tick compares the elapsed time with the duration stored in shared preferences and
 * adds a small growing lead. Once the estimate reaches 0.9, the loop hands over to a 200 ms crawl
 * capped at 98%. finish() stores the new duration, stops both loops and shows 100%.
 */
package com.lorsalin.amazing.box.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorsalin.amazing.box.R;

import app.box.ui.PrefsHelper;

import java.text.DecimalFormat;

public class AutoProgress extends FrameLayout {
    public TextView titleView;
    public ProgressBar progressBar;

    public TextView percentView;

    public long defaultTime = 1000L;

    /**
     * Cached duration of the last finished run in ms; 0 means it has not been read from prefs yet.
     */
    public long lastSuccessTime;

    /**
     * Wall-clock ms at start(), the base of the elapsed-time estimate.
     */
    public long scanStartTime;

    /**
     * Fraction shown on the bar, from 0 to 1; ticks rewrite it and updateProgress draws it.
     */
    public float progress;

    public int state = 0; // 0 -> pending, 1 -> succeed

    public String timeKeyPrefix = "";

    public float step = 0.001F;

    /**
     * Each fast tick below half adds step to this, so the bar's lead over the time estimate grows
     * by 0.001 per tick.
     */
    public float stepAccumulator = 0;

    /**
     * Per-tick increment that closes the gap to 1 in ten ticks; 0 means it is not computed yet.
     */
    public float finishStep = 0F;

    private long getLastSuccessTime() {
        if (lastSuccessTime == 0L) {
            // A value of 0 means "not loaded yet", so this reads prefs again. The key is prefixed
            // with timeKeyPrefix, so each prefix keeps its own duration. A fresh key falls back to
            // defaultTime (1000 ms).
            lastSuccessTime = PrefsHelper.getInstance().prefs.getLong(timeKeyPrefix + "distinguish_time", defaultTime);
        }
        return lastSuccessTime;
    }

    public void saveLastSuccessTime(long time) {
        lastSuccessTime = time;
        PrefsHelper.getInstance().prefs.edit().putLong(timeKeyPrefix + "distinguish_time", time).apply();
    }

    /**
     * What 49 is the 16 ms tick that follows the time estimate, and what 50 is the slow 200 ms
     * crawl or the run to full. The handler uses the looper of the thread that builds the view.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 50) {
                // 动画时加时
                if (peekScanProgress(AutoProgress.this) == 1f) {
                    if (finishStep == 0F) {
                        // Example: progress 0.8 gives a step of 0.02, so ten 16 ms ticks reach 1.
                        finishStep = (1F - progress) / 10;
                    }

                    progress += finishStep;
                    progress = Math.min(progress, 1f);

                    updateProgress(progress);

                    if (progress < 1f) {
                        sendEmptyMessageDelayed(50, 16L);
                    }
                    
                    return;

                } else {

                    // Before the finished state, the bar gains 0.002 every 200 ms, which is 1% a
                    // second; from 0.90 it needs 40 ticks, about 8 s, to reach the cap.
                    progress += 0.002f;

                    progress = Math.min(progress, 0.98f);

                    updateProgress(progress);
                }

                sendEmptyMessageDelayed(50, 200L);

            } else if (msg.what == 49) {

                float scanProgress = peekScanProgress(AutoProgress.this);

                // Draws the value computed on the previous tick, before this tick recomputes it.
                updateProgress(progress);

                // While pending, the estimate stops at 0.9, so this branch is taken once elapsed
                // time reaches 90% of the stored duration, e.g. 900 ms of 1000.
                if (scanProgress >= 0.9f) {

                    if (scanProgress == 1f) {
                        finishStep = (1F - progress) / 10;
                    }

                    sendEmptyMessageDelayed(50, 200L);

                } else {

                    if (progress < 0.5f) {
                        // Example: an estimate of 0.2 after 100 ticks gives 0.2 + 0.1 = 0.3.
                        progress = scanProgress + (stepAccumulator += step);

                    } else {
                        // Past half, the bar creeps 0.0005 per tick but never falls behind the
                        // estimate, and stops at 98% as the slow loop does.
                        progress = Math.min(Math.max(progress + .0005f, scanProgress), 0.98f);
                    }

                    sendEmptyMessageDelayed(49, 16L);
                }
            }
        }
    };

    public AutoProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.widget_view_auto_progress, this);
        titleView = findViewById(R.id.title);
        percentView = findViewById(R.id.progressTv);
        progressBar = findViewById(R.id.progress);
    }

    public void setDefaultTime(long time) {
        defaultTime = time;
    }

    public void setTimeKeyPrefix(String timeKeyPrefix) {
        this.timeKeyPrefix = timeKeyPrefix;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Resets every counter so the view can run again; the first tick comes 30 ms later.
     */
    public void start() {
        state = 0;
        scanStartTime = System.currentTimeMillis();
        progress = 0f;
        step = 0.001F;
        stepAccumulator = 0F;
        finishStep = 0F;
        percentView.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        updateProgress(getScanProgress());
        handler.sendEmptyMessageDelayed(49, 30L);
    }

    public static float peekScanProgress(AutoProgress wrapper) {
        return wrapper.getScanProgress();
    }

    /**
     * While pending, this is elapsed / last duration capped at 0.9, so 500 ms against 2000 ms
     * gives 0.25. The finished state gives 1, and any other state value gives 0.5.
     */
    private float getScanProgress() {
        if (state == 0) {
            long lastTime = getLastSuccessTime();
            long subTime = System.currentTimeMillis() - scanStartTime;
            return Math.min(0.9F, subTime * 1F / lastTime);
        } else if (state == 1) {
            return 1f;
        }
        return 0.5f;
    }

    /**
     * The elapsed time becomes the next run's duration: 2500 ms makes 1250 ms read as 0.5. With
     * both loops removed, the bar jumps straight to 100%.
     */
    public void finish() {
        state = 1;
        saveLastSuccessTime(System.currentTimeMillis() - scanStartTime);
        handler.removeMessages(49);
        handler.removeMessages(50);
        updateProgress(getScanProgress());
    }

    /**
     * Example: 0.456 shows "46%" because the format rounds, while the bar gets 45 because the cast
     * truncates.
     */
    public final void updateProgress(float progress) {
        float val = progress * 100;
        String text = new DecimalFormat("0").format(val) + "%";
        percentView.setText(text);
        progressBar.setProgress((int) val);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Marking the run finished and dropping both messages stops ticks from touching the views
        // after detach; no duration is saved here.
        state = 1;
        handler.removeMessages(49);
        handler.removeMessages(50);
    }
}
