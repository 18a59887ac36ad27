/*
 * Shows a full-screen image ad drawn edge to edge behind the system bars. onCreate takes a
 * ConfigInfo and an index from the saved state or else the launching intent, then fetches the
 * callback stored at that index in AdCache.ads. When both are found it loads adBean.extra into the
 * background image and reports the ad as shown; otherwise the activity finishes at once.
 * onSaveInstanceState keeps the bean and index so a recreated instance finds the same entry, and a
 * final onDestroy reports the close and removes the entry.
 */
package com.lorsalin.amazing.box.ad.test.activity.full;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lorsalin.amazing.box.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.core.AdCache;
import app.model.config.ConfigInfo;
import app.model.callback.Callback;
import app.model.callback.ExtendedCallback;
import app.ads.core.fullad.FullAdClickListener;
import app.ads.core.fullad.FullAdFinishListener;
import app.common.CommonUtilsKt;
import app.core.common.adapter.ImageLoader;


public class FullAdActivity extends AppCompatActivity {

    public ConfigInfo adBean = null;
    public Callback adInstance = null;
    public ImageView backgroundImage;
    /**
     * Key into AdCache.ads; it stays 0 when neither the saved state nor the intent carries an
     * "index".
     */
    public int index = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
            // Lays the content out under transparent status and navigation bars so the background
            // image can fill the whole screen.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

        setContentView(R.layout.act_full_ad);
        backgroundImage = findViewById(R.id.image_bg);
        // Clicks are debounced with a 450 ms window: the close view goes to FullAdFinishListener
        // and the image to FullAdClickListener, each given this activity.
        CommonUtilsKt.setOnSingleClick(findViewById(R.id.close), 450L, new FullAdFinishListener(this));
        CommonUtilsKt.setOnSingleClick(backgroundImage, 450L, new FullAdClickListener(this));

        // Saved state is read first, so a recreated activity keeps the bean and index it had
        // rather than re-reading the intent.
        if (savedInstanceState != null) {
            adBean = (ConfigInfo) savedInstanceState.getSerializable("AdBean");
            index = savedInstanceState.getInt("index", 0);
        } else {
            adBean = (ConfigInfo) getIntent().getSerializableExtra("AdBean");
            index = getIntent().getIntExtra("index", 0);
        }

        if (adBean != null) {
            ExtendedCallback found = null;
            // A missing entry or one that is not an ExtendedCallback leaves found null, which
            // falls through to finish().
            try {
                found = (ExtendedCallback) AdCache.ads.get(index);
            } catch (Exception ignored) {
            }
            adInstance = found;
            if (found != null) {
                ImageLoader.loadImage(backgroundImage, adBean.extra, null, 0);
                adInstance.onAdShown();
                return;
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A configuration change recreates the ad from its saved state, which needs the entry.
        if (isChangingConfigurations()) {
            return;
        }
        // adInstance is null when onCreate finished early, so no close is reported for an ad that
        // was never shown.
        if (adInstance != null) {
            adInstance.onAdClosed();
        }
        Callback cached = AdCache.ads.get(index);
        if (cached != null) {
            AdCache.ads.remove(index);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Bean and index are written before super, which then adds the view state to the same
        // bundle.
        if (outState == null) {
            outState = new Bundle();
        }
        try {
            outState.putSerializable("AdBean", adBean);
            outState.putInt("index", index);
        } catch (Exception ignored) {
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {}

}
