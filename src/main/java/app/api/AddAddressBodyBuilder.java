package app.api;

import app.ui.style.JsonBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

/**
 * Lets the callback fill a JsonBuilder and writes it into the given JSON object as the add-address body.
 */
public final class AddAddressBodyBuilder extends Lambda<String> implements Function1<JSONObject, String> {
    public final Function1<JsonBuilder, Unit> callback;

    @SuppressWarnings("unchecked")
    public AddAddressBodyBuilder(Function1<? super JsonBuilder, Unit> callback) {
        super(1);
        this.callback = (Function1<JsonBuilder, Unit>) callback;
    }

    @Override
    public String invoke(JSONObject it) {
        // A fresh builder per call, so fields from an earlier body never carry over.
        JsonBuilder builder = new JsonBuilder(null, 1);
        callback.invoke(builder);
        // The callback must have finished filling the builder before this; the result is written
        // into the caller's object.
        return builder.fillJson(it);
    }
}
