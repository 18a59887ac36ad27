/*
 * Keeps a static map from integer ids to Callback objects. register stores each Callback under
 * nextId and then increments it, so ids run 0, 1, 2 in call order. Each instance also carries a
 * config and a listener.
 */
package app.ads.core;

import java.util.HashMap;
import java.util.Map;

import app.model.callback.Callback;
import app.model.callback.Callbacks;
import app.model.config.ConfigInfo;

public class AdRegistry implements Callbacks {

    public static Map<Integer, Callback> ads = new HashMap<> ();
    public static volatile int nextId = 0;
    public ConfigInfo config;
    public Listener listener;

    public AdRegistry(ConfigInfo config) {
        this.config = config;
    }

    public static void register(Callback data) {
        ads.put(nextId, data);
        nextId++;
    }
}
