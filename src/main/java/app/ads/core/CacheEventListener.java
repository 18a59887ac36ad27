/*
 * Listens for video cache progress reports. When a report gives percent 100, it only checks that
 * the configured Marker callback is non-null, and throws NullPointerException if it is null.
 */
package app.ads.core;

import java.io.File;
import java.util.Objects;

public class CacheEventListener implements com.danikula.videocache.CacheListener {

    public final CacheConfig config;

    public CacheEventListener(CacheConfig config) {
        this.config = config;
    }

    /**
     * 缓存进度
     * @param percent 缓存进度
     */
    @Override
    public void onCacheAvailable(File file, String url, int percent) {
        if (percent == 100) {
            Objects.requireNonNull(config.adCallback);
        }
    }
}
