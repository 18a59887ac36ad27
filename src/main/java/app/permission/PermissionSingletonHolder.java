/*
 * Creates the shared instance eagerly. If construction throws, the Throwable is kept in initError
 * and instance stays null.
 */
package app.permission;

public class PermissionSingletonHolder {

    public static PermissionSingletonHolder instance;
    public static Throwable initError;

    static {
        try {
            instance = new PermissionSingletonHolder();
        } catch (Throwable e) {
            initError = e;
        }
    }

}
