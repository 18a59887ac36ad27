/*
 * Passes the Application to Utils.init at startup, and the library's Utils.getApp() returns it
 * from then on.
 */
package app.startup;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Start-up work of the main process: hands the application to the utility library, whose toasts,
 * preferences and network checks need it.
 */
public final class AppStartup {

    public static void init(Application application) {
        Utils.init(application);
    }
}
