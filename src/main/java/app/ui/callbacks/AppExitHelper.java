/*
 * Offers one static entry point that closes every tracked screen.
 */
package app.ui.callbacks;

import android.app.Activity;

import app.core.common.util.ActivityStack;

import java.util.ArrayList;

/**
 * Leaves the app by finishing every activity ActivityStack holds.
 */
public final class AppExitHelper {

    public static void exitApp() {
        // Finishing activities may change ActivityStack, so the loop walks a copy of the list.
        for (Activity activity : new ArrayList<>(ActivityStack.activities)) {
            activity.finish();
        }
    }
}
