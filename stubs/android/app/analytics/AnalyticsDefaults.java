// A small stand-in for the analytics service's default configuration, written from the app's calls
// (App.kt sets config.id and adds the config to AnalyticsSdk.modules). The service is not rebuilt.
package app.analytics;

public final class AnalyticsDefaults {

    public static final Config config = new Config();

    public static final class Config {
        public int id;
    }
}
