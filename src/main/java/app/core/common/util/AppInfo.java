/*
 * Mutable static session values shared process-wide; strings start empty, the count at zero.
 */
package app.core.common.util;

public final class AppInfo {
    public static int goodsCount = 0;
    public static String loginToken = "";
    public static String userId = "";
    public static String deviceUuid = "";
}
