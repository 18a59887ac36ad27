package app.core.common.util;

/**
 * Process-wide mutable values; they start empty or zero and have no synchronization.
 */
public final class AppInfo {
    public static int count = 0;
    public static String name = "";
    public static String path = "";
    public static String token = "";
}
