/*
 * A Kotlin no-argument function that reads the selected API environment key from the shared
 * preferences each time it is invoked; one shared INSTANCE serves all callers.
 */
package app.net.interceptor;

import app.box.ui.PrefsHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActiveApiConfig extends Lambda<String> implements Function0<String> {

    public static final ActiveApiConfig INSTANCE = new ActiveApiConfig();

    public ActiveApiConfig() {
        // Arity 0 matches Function0.
        super(0);
    }

    /**
     * Falls back to "release" when unset, unlike ApiClient, which falls back to the resource
     * default.
     */
    @Override
    public String invoke() {
        return PrefsHelper.getInstance().prefs.getString("api_base_url_key", "release");
    }

}
