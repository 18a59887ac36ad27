/*
 * Plays a full-screen, immersive video ad. onCreate reads a ConfigInfo and an index from the saved
 * state or else the intent, fetches the Callbacks.Listener at that index in AdRegistry.ads and
 * reports the ad as shown. It plays adBean.name from the caching proxy's file when one exists, and
 * otherwise through an http URL served by the local HttpProxyCacheServer. A FullVideoController
 * carries the title and action text, a PreparingView and a CompleteView that shows title,
 * description, action text and cover image. Back presses go to the controller, the lifecycle
 * methods pause, resume and release the player, and a final onDestroy reports the close and drops
 * the registry entry.
 */
package com.lorsalin.amazing.box.ad.test.activity.video;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorsalin.amazing.box.R;

import androidx.appcompat.app.AppCompatActivity;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.TotalSizeLruDiskUsage;
import app.ads.core.AdRegistry;
import app.model.config.ConfigInfo;
import app.model.callback.Callback;
import app.model.callback.Callbacks;
import app.ads.core.player.CompleteView;
import app.ads.core.player.FinishOnClickListener;
import app.ads.core.player.FullVideoController;
import app.ads.core.player.PlayerFactoryImpl;
import app.ads.core.player.PreparingView;
import app.common.CommonUtilsKt;
import app.core.common.adapter.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import xyz.doikki.videoplayer.player.VideoView;

public class FullVideoAdActivity extends AppCompatActivity {

    public ConfigInfo adBean = null;
    /**
     * Shared with the controller and the complete view; it stays null when onCreate finishes
     * early.
     */
    public Callbacks.Listener adInstance = null;
    public int index = 0;
    public VideoView videoView;
    public FullVideoController controller;
    public PlayerFactoryImpl playerFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; the fullscreen flag is set on
        // each side of the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_full_video_ad);
        ViewGroup group = (ViewGroup) getWindow().getDecorView();
        // Hides the navigation bar in sticky immersive mode; onWindowFocusChanged applies this
        // again whenever focus returns.
        group.setSystemUiVisibility(group.getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        videoView = findViewById(R.id.full_video);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        // The same factory instance is given to both the VideoView and, further down, the
        // controller.
        playerFactory = new PlayerFactoryImpl();
        videoView.setPlayerFactory(playerFactory);

        if (savedInstanceState != null) {
            adBean = (ConfigInfo) savedInstanceState.getSerializable("AdBean");
            index = savedInstanceState.getInt("index", 0);
        } else {
            adBean = (ConfigInfo) getIntent().getSerializableExtra("AdBean");
            index = getIntent().getIntExtra("index", 0);
        }

        if (adBean != null) {
            Callbacks.Listener found = null;
            try {
                // A missing entry or a wrong type is swallowed, leaving found null, so the
                // activity finishes.
                found = (Callbacks.Listener) AdRegistry.ads.get(index);
            } catch (Exception ignored) {
            }
            adInstance = found;
            if (found != null) {
                found.onAdShown();

                // Play from the cached file when present, otherwise through the local caching proxy
                HttpProxyCacheServer server = CommonUtilsKt.proxyCacheServer;
                String videoUrl = adBean.name;
                String proxy;
                if (server.getCacheFile(videoUrl).exists()) {
                    File file = server.getCacheFile(videoUrl);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Touching the cached file updates its place in the proxy's LRU disk-usage
                        // accounting before it is played directly.
                        TotalSizeLruDiskUsage diskUsage = server.config.diskUsage;
                        diskUsage.touch(file);
                    } catch (IOException e) {
                        String message = "Error touching file " + file;
                    }
                    proxy = Uri.fromFile(file).toString();
                } else {
                    Locale locale = Locale.US;
                    Object[] args = new Object[3];
                    args[0] = "127.0.0.1";
                    args[1] = server.port;
                    String encodedUrl;
                    try {
                        encodedUrl = URLEncoder.encode(videoUrl, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this is rethrown
                        // as an unchecked exception rather than handled.
                        throw new RuntimeException("Error encoding url", e);
                    }
                    args[2] = encodedUrl;
                    proxy = String.format(locale, "http://%s:%d/%s", args);
                }
                Log.d("GlobalAdHelper", "proxyUrl "+proxy);
                videoView.setUrl(proxy);

                // The controller gets the bean, view, listener and factory before any component is
                // added or playback starts.
                controller = new FullVideoController(this);
                controller.adConfig = adBean;
                controller.videoView = videoView;
                controller.callback = adInstance;
                controller.playerFactory = playerFactory;
                if (adBean != null) {
                    if (!TextUtils.isEmpty(adBean.title)) {
                        controller.titleText.setText(adBean.title);
                    }
                    if (!TextUtils.isEmpty(adBean.actionText)) {
                        controller.backButton.setText(adBean.actionText);
                    }
                }
                // PreparingView is added first and CompleteView second, which is the order the
                // controller receives them in.
                controller.addControlComponent(new PreparingView(this));

                CompleteView cv = new CompleteView(this);
                ConfigInfo bean = adBean;
                // The complete view's click listener is a FinishOnClickListener given this
                // activity.
                FinishOnClickListener finishListener = new FinishOnClickListener(this);
                Callbacks.Listener listener = adInstance;
                cv.adConfig = bean;
                cv.clickListener = finishListener;
                cv.callback = listener;
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.title)) {
                        cv.titleText.setText(bean.title);
                    }
                    if (!TextUtils.isEmpty(bean.description)) {
                        cv.contentText.setText(bean.description);
                    }
                    if (!TextUtils.isEmpty(bean.actionText)) {
                        cv.actionButton.setText(bean.actionText);
                    }
                    ImageLoader.loadImage(cv.coverImage, bean.extra, null, 0);
                }
                controller.addControlComponent(cv);
                // The controller is attached before start() so its components receive playback
                // state from the first frame.
                videoView.setVideoController(controller);
                videoView.start();
                return;
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the configuration-change check, so even a rotation frees
        // it; the recreated activity builds a new one from saved state.
        if (videoView != null) {
            videoView.release();
        }
        // A configuration change recreates the ad from its saved state, which needs the entry.
        if (isChangingConfigurations()) {
            return;
        }
        if (adInstance != null) {
            adInstance.onAdClosed();
        }
        Callback cached = AdRegistry.ads.get(index);
        if (cached != null) {
            AdRegistry.ads.remove(index);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode and the fullscreen flag are applied again each time the window regains
        // focus.
        if (hasFocus) {
            ViewGroup group = (ViewGroup) getWindow().getDecorView();
            group.setSystemUiVisibility(group.getSystemUiVisibility() |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onBackPressed() {
        // When onCreate finished early the controller is null and the back key does nothing.
        if (controller != null) {
            controller.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are guarded because videoView is still null if onCreate threw before
        // findViewById.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same saved keys as read in onCreate, "AdBean" and "index", written before super adds
        // view state.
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
}
