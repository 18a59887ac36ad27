/*
 * One shared instance handles config URL lists. A null or empty list changes nothing; otherwise
 * entries are written in list order.
 */
package app.api;

import app.box.ui.AgreementUrlCache;
import com.lorsalin.amazing.box.entry.ConfigUrl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.box.ui.PrefsHelper;

/**
 * Stores every received config URL by its key, both in the URL cache and in the preferences.
 */
public final class ConfigUrlListHandler extends Lambda<Unit> implements Function1<List<? extends ConfigUrl>, Unit> {
    public static final ConfigUrlListHandler instance = new ConfigUrlListHandler();

    public ConfigUrlListHandler() {
        super(1);
    }

    @Override
    public Unit invoke(List<? extends ConfigUrl> it) {
        if (it != null && !it.isEmpty()) {
            for (ConfigUrl url : it) {
                AgreementUrlCache.urlCache.put(url.getKey(), url.getUrl());
                // Each entry opens and applies its own editor, and apply writes in the background.
                // A key that appears twice ends up with the later URL in the preferences.
                PrefsHelper.getInstance().prefs.edit().putString(url.getKey(), url.getUrl()).apply();
            }
        }
        return Unit.INSTANCE;
    }
}
