/*
 * End-of-playback overlay for the video player, inflated from layout_complete_view with a cover
 * image, title, content text, action button and close button. It starts hidden; onPlayStateChanged
 * schedules it to appear after playback completes, and on every other state it hides it and
 * cancels any pending show. A close tap goes to clickListener through CompleteClickListener. Taps
 * on the overlay itself or on its action button go to the back and replay listeners, which notify
 * callback and open adConfig's link. Each tap handler is attached with setOnSingleClick and an
 * argument of 450.
 */
package app.ads.core.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsalin.amazing.box.R;

import app.model.callback.Callbacks;
import app.model.config.ConfigInfo;
import app.common.CommonUtilsKt;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class CompleteView extends FrameLayout implements IControlComponent {

    /**
     * config info
     */
    public ConfigInfo adConfig;

    /**
     * 背景图
     */
    public ImageView coverImage;

    /**
     * 标题
     */
    public TextView titleText;

    /**
     * 内容
     */
    public TextView contentText;

    /**
     * 按钮
     */
    public Button actionButton;

    /**
     * 关闭按钮
     */
    public ImageView closeButton;

    /**
     * May be null; the click listeners check it before calling onAdClicked.
     */
    public Callbacks.Listener callback;

    /**
     * Receives close-button taps through CompleteClickListener; while it is null, a close tap does
     * nothing.
     */
    public View.OnClickListener clickListener;

    /**
     * Latest scheduled show task, kept so that a later play state can cancel it with
     * removeCallbacks before it runs.
     */
    private Runnable pendingShow;

    public CompleteView(Context context) {
        super(context, null, 0);
        // Hidden from construction until onPlayStateChanged reports completed playback.
        this.setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_complete_view, this, true);
        coverImage = findViewById(R.id.image_bg);
        titleText = findViewById(R.id.end_title);
        contentText = findViewById(R.id.end_content);
        actionButton = findViewById(R.id.end_action_btn);
        // 关闭
        closeButton = findViewById(R.id.close);
        CommonUtilsKt.setOnSingleClick(closeButton, 450L, new CompleteClickListener(this));
        CommonUtilsKt.setOnSingleClick(this, 450L, new CompleteBackListener(this));
        CommonUtilsKt.setOnSingleClick(actionButton, 450L, new CompleteReplayListener(this));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        // ignore
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // ignore
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
           // Shown 150 ms after state 5 and raised above its siblings. Another state before then
           // cancels the pending show.
           pendingShow = new Runnable() {
                @Override
                public void run() {
                    bringToFront();
                    setVisibility(VISIBLE);
                }
            };
           postDelayed(pendingShow, 150);
        } else {
            removeCallbacks(pendingShow);
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // ignore
    }

    @Override
    public void setProgress(int duration, int position) {
        // ignore
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // ignore
    }
}
