/*
 * Builds a JSONObject through chained put calls and can copy its entries into another JSONObject.
 * put skips null values, keeps Boolean values as they are, and stores every other value as its
 * toString text. fillJson collects the held object's keys and values into a map, then writes them
 * into the caller's object and returns that object as text.
 */
package app.ui.style;

import android.text.TextUtils;

import app.common.CommonUtilsKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBuilder {
    public JSONObject json;

    /**
     * Starts with a fresh, empty JSONObject.
     */
    public JsonBuilder(){
        this(null,1);
    }

    public JsonBuilder( JSONObject jsonObject,int mask) {

        // Mask bit 1 ignores jsonObject and creates a new object; otherwise jsonObject is used as
        // given and must not be null.
        JSONObject target = (mask & 1) != 0 ? new JSONObject() : jsonObject;
        Intrinsics.checkNotNullParameter(target, "json");
        this.json = target;
    }

    public final JsonBuilder put(String name, Object value) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (value == null) {
            return this;
        }
        // Non-Boolean values are stored as text, so put("n", 5) stores "5", not the number 5.
        if (value instanceof Boolean) {
            CommonUtilsKt.putIfNotNull(this.json, name, value);

        } else {
            CommonUtilsKt.putIfNotNull(this.json, name, value.toString());

        }
        return this;
    }

    public final String fillJson(JSONObject json) {

        Intrinsics.checkNotNullParameter(json, "json");

            Intrinsics.checkNotNullParameter("", "name");

            // Values are gathered into a HashMap first, so the copy order follows the map rather
            // than the source key order.
            Map values = new HashMap();

            JSONObject tmpJson = this.json;
            boolean notEmpty = !TextUtils.isEmpty("");
            if (notEmpty) {
                try {
                    tmpJson = tmpJson.getJSONObject("");
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
            Iterator<String> keys = tmpJson.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "jsonChild.keys()");
            while (keys.hasNext()) {
                String key = keys.next();
                Intrinsics.checkNotNullExpressionValue(key, "it");
                Intrinsics.checkNotNullExpressionValue(tmpJson, "jsonChild");
                Intrinsics.checkNotNullParameter(tmpJson, "<this>");
                Intrinsics.checkNotNullParameter(key, "name");

                    // If the read fails, the empty string stays and the key is still copied.
                    Object value = "";
                    try {
                        value = tmpJson.get(key);
                    } catch (Exception e) {
                        // a value that cannot be read stays an empty string
                    }
                    values.put(key, value);
            }
            Iterator it = values.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();

                    if (entry.getValue() != null) {
                        CommonUtilsKt.putIfNotNull(json, (String) entry.getKey(), entry.getValue());
                    }

            }

            // Returns the caller's json, which has been changed in place, not this builder's own
            // object.
            String jsonString = json.toString();
            Intrinsics.checkNotNullExpressionValue(jsonString, "json.toString()");
            return jsonString;

    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original checked exception propagates
        // unwrapped; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
