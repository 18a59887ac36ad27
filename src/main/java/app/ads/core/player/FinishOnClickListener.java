package app.ads.core.player;

import android.view.View;

import com.lorsalin.amazing.box.ad.test.activity.video.FullVideoAdActivity;

public class FinishOnClickListener implements View.OnClickListener {

    public final FullVideoAdActivity activity;

    public FinishOnClickListener(FullVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
