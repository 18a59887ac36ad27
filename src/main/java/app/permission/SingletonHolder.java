/*
 * Creates one instance eagerly. Any construction failure is stored in initError, leaving instance
 * null.
 */
package app.permission;

public class SingletonHolder {

    public static SingletonHolder instance;
    public static Throwable initError;

    static {
        try {
            instance = new SingletonHolder();
        } catch (Throwable e) {
            initError = e;
        }
    }

}
