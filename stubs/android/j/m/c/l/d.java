// Stand-in (base helper): a class of the analytics SDK (Umeng) that app/common/CommonUtilsKt.java
// reaches by its obfuscated name; the SDK is not rebuilt, so only the members CommonUtilsKt uses.
package j.m.c.l;

/** Reads a system property. */
public class d {
    public static String l(String key, String defaultValue) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
        } catch (Throwable t) {
            return defaultValue;
        }
    }
}
