// Stand-in (base helper): a class of the analytics SDK (Umeng) that app/common/CommonUtilsKt.java
// reaches by its obfuscated name; the SDK is not rebuilt, so only the members CommonUtilsKt uses.
package j.m.a.f;

import android.content.Context;

/** Holds the application context of the analytics database; b is also its database holder. */
public class r0 {
    public static Context b;

    public static class b {
        public a a_4;
    }

    public static class a {
        public void a() {
        }
    }
}
