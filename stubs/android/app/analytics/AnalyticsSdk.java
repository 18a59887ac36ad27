// A small stand-in for the analytics service's entry point, written from the app's calls
// (App.kt: modules, init). The service is not rebuilt: init only records its arguments.
package app.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsSdk {

    public static final List<Object> modules = new ArrayList<>();
    public static Context context;
    public static String appId;
    public static boolean logEnabled;

    public static void init(Context ctx, String id, boolean log) {
        context = ctx.getApplicationContext();
        appId = id;
        logEnabled = log;
    }
}
