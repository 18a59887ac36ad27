/*
 * Holds one process-wide map from integer keys to Callback objects in a static field.
 */
package app.ads.core;

import java.util.HashMap;
import java.util.Map;

import app.model.callback.Callback;

public class AdCache {

    public static Map<Integer, Callback> ads = new HashMap<> ();
}
