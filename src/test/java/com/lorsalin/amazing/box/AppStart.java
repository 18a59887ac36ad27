/*
 * Launches whatever activity the manifest marks as this package's launcher, taps the start button
 * of a first dialog if one is showing, then follows each activity the current screen starts for up
 * to ten simulated seconds. Every screen it reaches goes through show, which prints the screen's
 * visible texts (gathered by texts) and renders its decor view at 1080×1920 into a PNG named after
 * the activity class. Only the latest dialog and the most recently built activity are followed.
 */
package com.lorsalin.amazing.box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its host would and shows what a person sees: run with `mvn test -Dtest=AppStart`
 * (the shop server stand-in is started by the build). Prints each screen's texts and writes
 * target/<screen>.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ShopTest {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The first match of the MAIN/LAUNCHER query for this package is taken; an empty result
        // makes get(0) throw and ends the run.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<?> first = Class.forName(launcher.activityInfo.name);
        Activity activity = (Activity) Robolectric.buildActivity(first.asSubclass(Activity.class)).setup().get();
        show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
            System.out.println("tap: " + ((TextView) dialog.findViewById(R.id.start)).getText());
            dialog.findViewById(R.id.start).performClick();
        }
        // Ten passes of one simulated second each. getNextStartedActivity removes the intent it
        // returns, so each pass follows at most one new screen.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // Frames are paused before the next screen is built, so its animation callbacks
                // run only as the looper clock below is advanced.
                ShadowChoreographer.setPaused(true);
                activity = (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // Thirty rounds of a 100 ms real sleep, then 100 ms of looper time, about 3 s in
                // all. The sleep gives work on other threads time to finish, and the idling runs
                // what that work posted to the main looper.
                for (int j = 0; j < 30; j++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
                show(activity);
            }
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("activity: " + activity.getClass().getSimpleName() + " " + texts(root));
        // Exact specs force the 1080 by 1920 size whatever the window asks for, so every picture
        // has the same dimensions.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }

    /**
     * Depth-first walk over visible views. A TextView with text ends the descent with its
     * bracketed text. An invisible view drops its whole subtree, and a TextView with empty text
     * yields nothing.
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
