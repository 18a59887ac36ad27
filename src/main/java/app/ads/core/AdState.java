/*
 * Static holder for an application Context, a loaded flag and the current ad's id.
 */
package app.ads.core;

import android.content.Context;

public class AdState {

    public static Context appContext;
    public static boolean loaded;
    public static AdInfo info;

    public static class AdInfo {
        public String adId;
    }
}
