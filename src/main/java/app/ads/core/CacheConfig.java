/*
 * Wraps the Marker callback that the cache listener reads; the slot argument is not stored.
 */
package app.ads.core;

import app.model.callback.Marker;

public class CacheConfig {

    public final Marker adCallback;

    public CacheConfig(CacheFactory.Slot slot, Marker cb) {
        this.adCallback = cb;
    }
}
