// Stand-in (base helper): a class of the crash-report SDK (Bugly) that app/common/CommonUtilsKt.java
// reaches by its obfuscated name; the SDK is not rebuilt, so only the members CommonUtilsKt uses.
package j.l.a.f;

import android.util.Log;

/** The SDK's logger. */
public class k0 {
    private static final String TAG = "CrashReport";

    public static boolean h(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
        return true;
    }

    public static boolean g(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
        return true;
    }

    public static boolean c(Throwable t) {
        Log.w(TAG, t);
        return true;
    }
}
