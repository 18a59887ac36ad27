package app.api;

import app.common.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

/**
 * Puts the boxId into the given JSON object and returns it as the request body text.
 */
public final class BoxIdBodyBuilder extends Lambda<String> implements Function1<JSONObject, String> {
    public final int boxId;

    public BoxIdBodyBuilder(int boxId) {
        super(1);
        this.boxId = boxId;
    }

    @Override
    public String invoke(JSONObject it) {
        // Writes into the caller's object in place, so any keys already in it end up in the
        // returned text too.
        CommonUtilsKt.putIfNotNull(it, "boxId", boxId);
        return it.toString();
    }
}
