/*
 * Resolves agreement page URLs in three steps: the in-memory map first, then the default
 * preference file under the type's key, then the type's built-in default. Whichever value wins is
 * stored in the map for the rest of the process.
 */
package app.box.ui;

import java.util.HashMap;


public class AgreementUrlCache {

    public static final AgreementUrlCache INSTANCE = null;

    // 路径key
    public enum AgreementType {
        ACCOUNT_PROTOCOL("quwu_service_agreement", "http://www.host.example/htmlview?key=quwu_service_agreement"), // 服务协议
        PRIVACY_PROTOCOL("quwu_privacy_agreement", "http://www.host.example/htmlview?key=quwu_privacy_agreement"), // 隐私政策
        PLAY_INTRO_PROTOCOL("quwu_play_intro_agreement", "http://www.host.example/htmlview?key=quwu_play_intro_agreement"); // 玩法说明

        public final String key;
        public final String defaultUrl;

        AgreementType(String key, String defaultUrl) {
            this.key = key;
            this.defaultUrl = defaultUrl;
        }
    }

    public static final HashMap<String, String> urlCache = new HashMap<>();

    /**
     * A missing or empty preference caches the default, so a URL saved to preferences later is not
     * seen until the map is cleared. For example, PRIVACY_PROTOCOL with nothing stored returns and
     * caches its defaultUrl. The first miss needs PrefsHelper.appContext to be set.
     */
    public static String resolveUrl(AgreementType type) {
        if (!urlCache.containsKey(type.key)) {
            String url = PrefsHelper.getInstance().prefs.getString(type.key, null);

            if (url == null || url.length() == 0) {
                urlCache.put(type.key, type.defaultUrl);
                return type.defaultUrl;
            } else {
                // Cache the retrieved value
                urlCache.put(type.key, url);
                return url;
            }
        } else {
            String cachedUrl = urlCache.get(type.key);
            // Puts made by this method are never null. This fallback only covers a null written
            // directly into the public map.
            return cachedUrl != null ? cachedUrl : type.defaultUrl;
        }
    }
}
