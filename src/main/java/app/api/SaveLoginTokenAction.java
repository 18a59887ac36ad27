package app.api;

import app.core.common.util.AppInfo;
import app.ui.helper.PreferenceWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the login token to the preferences and keeps it in AppInfo (null is kept as "").
 */
public final class SaveLoginTokenAction extends Lambda<Unit> implements Function1<PreferenceWriter, Unit> {
    public final String token;

    public SaveLoginTokenAction(String token) {
        super(1);
        this.token = token;
    }

    @Override
    public Unit invoke(PreferenceWriter it) {
        // The preference gets the raw token, null included; only the AppInfo copy gets the ""
        // substitute.
        it.saveValue("login_token", this.token);
        String token = this.token;
        if (token == null) {
            token = "";
        }
        // After this, AppInfo.loginToken holds the token and is never null.
        AppInfo.loginToken = token;
        return Unit.INSTANCE;
    }
}
