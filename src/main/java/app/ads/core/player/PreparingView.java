/*
 * Loading overlay for the video player, inflated from layout_prepare_view with a thumbnail and a
 * progress spinner. onPlayStateChanged maps state codes directly: 0 shows the overlay and
 * thumbnail with the spinner hidden, 1 brings it to the front and shows the spinner, 8 only makes
 * it visible, and -1 and 3 through 7 hide it. Codes 2 and any others leave it unchanged.
 */
package app.ads.core.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lorsalin.amazing.box.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class PreparingView extends FrameLayout implements IControlComponent {

    public ProgressBar loading;

    public ImageView thumb;

    public PreparingView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_prepare_view, this, true);
        thumb = findViewById(R.id.thumb);
        loading = findViewById(R.id.loading);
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
        switch (playState) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                setVisibility(GONE);
                break;
            case 0:
                setVisibility(VISIBLE);
                bringToFront();
                loading.setVisibility(View.GONE);
                thumb.setVisibility(View.VISIBLE);
                break;
            // The thumbnail's visibility is left as it was, so after state 0 the thumbnail and the
            // spinner show together.
            case 1:
                bringToFront();
                setVisibility(View.VISIBLE);
                loading.setVisibility(View.VISIBLE);
                break;
            // Neither child is touched here, so the thumbnail and spinner keep the visibility set
            // by the last state 0 or 1.
            case 8:
                setVisibility(VISIBLE);
                break;
            default:
                break;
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
