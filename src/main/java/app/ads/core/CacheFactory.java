/*
 * Singleton held in the nested Holder class, created when Holder is first used, plus an empty
 * inner Slot type.
 */
package app.ads.core;

public class CacheFactory {

    public static class Holder {
        public static final CacheFactory INSTANCE = new CacheFactory();
    }

    public class Slot {

    }
}
