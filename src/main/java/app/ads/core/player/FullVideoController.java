/*
 * Full-screen video ad controller for VideoView, inflated from full_video_controller. It shows the
 * whole seconds left from setProgress and reports play states to callback as started, completed,
 * skipped or error. Skipping unlocks delayMillis after STATE_PREPARED, 5000 by default:
 * skipAllowed becomes true and jumpText appears. After that, a back press or a jumpText tap sets
 * userSkipped, stops the AndroidMediaPlayer held by playerFactory and calls
 * videoView.onCompletion. The caller sets playerFactory and videoView; without videoView, skipping
 * only sets userSkipped.
 */
package app.ads.core.player;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lorsalin.amazing.box.R;

import app.model.callback.Callbacks;
import app.model.config.ConfigInfo;
import app.box.ui.HandlerHolder;
import app.common.CommonUtilsKt;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class FullVideoController extends BaseVideoController {

    public ConfigInfo adConfig;
    /**
     * Should be the factory the VideoView was built with, because skipping stops its player; if
     * that player or this field is null, the stop call throws inside the try, the exception is
     * ignored and onCompletion still runs.
     */
    public PlayerFactoryImpl playerFactory;
    public VideoView videoView;
    public TextView jumpText;
    public TextView countdownText;
    public TextView titleText;
    public View actionBar;
    public TextView backButton;
    public Callbacks.Listener callback;

    /**
     * Set by a back press or by jumpText; state 5 then reports onVideoSkipped instead of onVideoCompleted.
     */
    public boolean userSkipped = false;

    /**
     * Gates only onBackPressed; jumpText needs no check because it stays GONE until the same
     * delayed task that sets this flag.
     */
    public boolean skipAllowed = false;

    /**
     * Read when STATE_PREPARED arrives, so a new value has to be set before then to take effect.
     */
    public long delayMillis = 5000l;

    public FullVideoController(Context context) {
        super(context);
    }

    @Override
    public boolean onBackPressed() {
        if (skipAllowed) {
            // Set before onCompletion, so a following state 5 reports onVideoSkipped.
            userSkipped = true;
            if (videoView != null) {
                try {
                    playerFactory.player.stop();
                } catch (Exception e) {

                }
                videoView.onCompletion();
            }
        }
        // The base class is called in every case, so its result decides whether the back press is
        // consumed.
        return super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.full_video_controller;
    }

    @Override
    public void initView() {
        super.initView();
        jumpText = this.findViewById(R.id.jump_tv);
        countdownText = this.findViewById(R.id.countdown_tv);
        // Both start hidden: countdownText appears on the first setProgress call, and jumpText
        // appears once skipping is unlocked.
        countdownText.setVisibility(View.GONE);
        jumpText.setVisibility(View.GONE);

        actionBar = this.findViewById(R.id.action_bar);
        titleText = this.findViewById(R.id.action_bar_title);
        backButton = this.findViewById(R.id.action_bar_btn);

        CommonUtilsKt.setOnSingleClick(jumpText, 450L, new JumpListener(this));
        CommonUtilsKt.setOnSingleClick(backButton, 450L, new ControllerButtonListener(this));
        // Taps anywhere on the controller act like the action bar button: they notify callback and
        // open the ad link.
        CommonUtilsKt.setOnSingleClick(this, 450L, new ControllerTouchListener(this));
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        switch (playState) {
            case VideoView.STATE_IDLE:
            break;
            case VideoView.STATE_PLAYING:
                if (callback != null) {
                    callback.onVideoStarted();
                }
                // Starts the periodic progress updates that feed setProgress and the countdown.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                mControlWrapper.stopProgress();
                break;
            case VideoView.STATE_PREPARED:
                mControlWrapper.startProgress();
                // Each STATE_PREPARED posts its own task on the shared main handler, and nothing
                // here removes it before it runs.
                HandlerHolder.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skipAllowed = true;
                        jumpText.setVisibility(View.VISIBLE);
                    }
                }, delayMillis);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // The action bar is hidden once playback has ended, however it ended.
                actionBar.setVisibility(View.GONE);
                if (callback != null) {
                    // userSkipped separates playback ended by the user (onVideoSkipped) from every other
                    // end (onVideoCompleted).
                    if (userSkipped) {
                        callback.onVideoSkipped();
                    } else {
                        callback.onVideoCompleted();
                    }
                }
                break;
            case VideoView.STATE_ERROR:
                if (callback != null) {
                    callback.onVideoError();
                }
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        Log.d("GlobalAdHelper","setProgress "+position);
        // Revealed on the first progress update; later calls find it visible and only change the
        // text.
        if (countdownText.getVisibility() == View.GONE) {
            countdownText.setVisibility(View.VISIBLE);
        }
        // Whole seconds left: duration 75000 and position 10000 give 65000 / 1000 = 65.
        int countDown = (int)((duration - position)/1000);
        countdownText.setText(String.valueOf(countDown));
    }
}
