/*
 * Checks SplashActivity's first-launch privacy dialog and what each choice leads to. Agreeing
 * stores agree_permission and, after the splash delay, starts MainActivity, which is built from
 * the recorded intent to check its three tab fragments. Declining finishes the splash without
 * storing or starting anything, and a splash destroyed before its delay starts nothing. Time moves
 * only through idleFor on the main looper.
 */
package com.lorsalin.amazing.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lorsalin.amazing.box.ui.main.act.MainActivity;
import com.lorsalin.amazing.box.ui.main.act.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.box.ui.PrefsHelper;

/** The app's start: the privacy dialog on first launch, then the main screen with its three tabs. */
public class StartTest extends ShopTest {

    @Test
    public void agreeingOpensMainWithItsTabsAndIsRemembered() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The dialog shows during setup, because freshDevice cleared the prefs that would skip it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.start).performClick();
        // Five seconds of looper time cover the splash's delay before it starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(PrefsHelper.getInstance().prefs.getBoolean("agree_permission", false));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // The home screen's bubbles animate for ever: from here frames follow the test's clock.
        ShadowChoreographer.setPaused(true);
        // The activity is built from the splash's recorded intent, so MainActivity receives
        // whatever extras the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // 100 ms lets the fragment transactions commit before their tags are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The three tabs are found by the tags box, mall and me, and only box is checked to be
        // visible.
        Fragment box = main.getSupportFragmentManager().findFragmentByTag("box");
        assertNotNull(box);
        assertTrue(box.isVisible());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("mall"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("me"));
    }

    @Test
    public void aSplashLeftBeforeItsDelayOpensNothing() {
        // Agreement is stored in advance, so the splash skips the dialog and goes straight to its
        // delayed start.
        PrefsHelper.getInstance().prefs.edit().putBoolean("agree_permission", true).apply();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is destroyed before its delay ends, so the start it had scheduled must not
        // happen.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void decliningFinishesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The no button declines the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();

        assertTrue(splash.isFinishing());
        // Declining stores nothing, so the dialog would show again on the next launch.
        assertFalse(PrefsHelper.getInstance().prefs.getBoolean("agree_permission", false));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
