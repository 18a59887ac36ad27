// A stand-in for the ad network, which is not rebuilt here: instead of the network's reward video ad
// it loads the shop server's clip (below), so the app's reward-video path runs.
package app.ads.core;

import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;

import app.box.ui.HandlerHolder;
import app.common.CommonUtilsKt;
import app.dialog.BaseDialog;
import app.media.cache.HttpProxyCacheServer;
import app.model.callback.Callbacks;
import app.model.config.ConfigInfo;
import app.net.interceptor.ApiClient;

/**
 * Loads the in-house reward video ad: its video is the shop server's static/ad/reward.mp4 under the
 * API base URL, fetched once through the local video cache so it plays from disk. When it has
 * been read through whole the dialog is dismissed and the listener gets the ad (an AdRegistry holding the bean);
 * if timeoutTask runs first, the listener gets onError instead.
 */
public class AdLoader {

    public Listener listener;
    public BaseDialog dialog;
    public final ConfigInfo config = new ConfigInfo();
    public boolean done = false;

    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            finish(false);
        }
    };

    public AdLoader() {
        config.name = ApiClient.retrofit.baseUrl().resolve("static/ad/reward.mp4").toString();
        if (AdState.info != null) {
            config.key = AdState.info.adId;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, "ad-loader").start();
    }

    private void load() {
        try {
            HttpProxyCacheServer server = CommonUtilsKt.proxyCacheServer;
            String proxy = String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1", server.port,
                    URLEncoder.encode(config.name, "utf-8"));
            HttpURLConnection connection = (HttpURLConnection) new URL(proxy).openConnection();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                while (in.read(buffer) != -1) {
                }
            } finally {
                connection.disconnect();
            }
            // The proxy may still be moving the file into place; a player's request waits for it.
            HandlerHolder.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    finish(true);
                }
            });
        } catch (Exception e) {
            Log.d("GlobalAdHelper", "ad load failed " + e);
        }
    }

    private void finish(boolean loaded) {
        if (done) {
            return;
        }
        done = true;
        HandlerHolder.mainHandler.removeCallbacks(timeoutTask);
        if (dialog != null) {
            dialog.dismissDialog();
        }
        if (listener != null) {
            if (loaded) {
                listener.onLoaded(new AdRegistry(config));
            } else {
                listener.onError();
            }
        }
    }

    public interface Listener {
        void onError();

        void onLoaded(Callbacks callbacks);
    }
}
