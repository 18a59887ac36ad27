/*
 * Static slot for one JSONObject shared across the app; it starts as null.
 */
package app.ui.style;

import org.json.JSONObject;

public final class JsonStore {
    public static final JsonStore INSTANCE = new JsonStore();

    public static JSONObject json;
}
