/*
 * Hands out wrappers around one shared preference file. The file is reopened from appContext
 * whenever its soft-referenced cache entry is missing or has been cleared.
 */
package app.box.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class PrefsHelper {

    public static Context appContext;

    // Soft-referenced cache of opened preference files, by name
    public static Map<String, SoftReference<SharedPreferences>> prefsCache = new HashMap<>();
    public SharedPreferences prefs;

    /**
     * appContext must be set before the first call, and again matters whenever the cached
     * reference has been collected; otherwise this throws. Each call returns a new wrapper around
     * the same file.
     */
    public static PrefsHelper getInstance() {
        String prefsName = "default_share_preference";
        SharedPreferences prefs = null;
        if (prefsCache.containsKey(prefsName)) {
            SoftReference<SharedPreferences> softRef = prefsCache.get(prefsName);
            prefs = softRef != null ? softRef.get() : null;
        }
        if (prefs == null) {
            prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            prefsCache.put(prefsName, new SoftReference<>(prefs));
        }
        return new PrefsHelper(prefs);
    }

    public PrefsHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
