// Stand-in (base helper): a class of the analytics SDK (Umeng) that app/common/CommonUtilsKt.java
// reaches by its obfuscated name; the SDK is not rebuilt, so only the members CommonUtilsKt uses.
package j.m.a.f;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The analytics event store of one context; CommonUtilsKt drops its pending data on overload. */
public class t0 {
    private static t0 instance;
    public final Map<String, Object> a_4 = new HashMap<>();

    public static synchronized t0 b(Context context) {
        if (instance == null) {
            instance = new t0();
        }
        return instance;
    }

    public void t() {
        a_4.clear();
    }

    public void s() {
        a_4.clear();
    }

    public void n(boolean clearEvents, boolean clearSessions) {
        a_4.clear();
    }
}
