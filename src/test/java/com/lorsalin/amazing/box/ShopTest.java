/*
 * Subclasses inherit the Robolectric runner and the reset of static state; their own @Before
 * methods run after freshDevice, so they can override its media length. They call waitFor whenever
 * a network reply must arrive before they assert.
 */
package com.lorsalin.amazing.box;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.animation.AnimationUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import app.box.ui.AgreementUrlCache;
import app.box.ui.DeductionBoxManager;
import app.box.ui.PrefsHelper;
import app.box.ui.ViewModels;
import app.core.common.util.ActivityStack;
import app.core.common.util.AppInfo;

/**
 * What every test of the app needs from its host: a fresh device (no session, no saved prefs; the
 * app keeps both in statics that outlive one Robolectric application), media that plays, and a
 * way to wait for the shop server stand-in, which the build starts on the port the app points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    @Before
    public void freshDevice() {
        // The animation clock never goes back: an earlier test's later time would hold scrolls still.
        AnimationUtils.currentAnimationTimeMillis();
        // A length of 100,000,000 ms keeps any video from ending during a test unless a subclass
        // sets a shorter one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100_000_000, 0));
        // Every static cache and flag the app keeps is cleared here, including the deduction box
        // manager's listeners, pending callbacks and loading flag, so no test sees an earlier
        // test's session or boxes.
        PrefsHelper.prefsCache.clear();
        AppInfo.loginToken = "";
        AppInfo.deviceUuid = "";
        AppInfo.userId = "";
        AppInfo.goodsCount = 0;
        ViewModels.getAccountModel().userInfo.setValue(null);
        ActivityStack.activities.clear();
        AgreementUrlCache.urlCache.clear();
        DeductionBoxManager.deductionBoxes.clear();
        DeductionBoxManager.listeners.clear();
        DeductionBoxManager.pendingCallbacks.clear();
        DeductionBoxManager.loading = false;
    }

    /** Runs the main looper and lets the network threads work until the condition holds (10 s at most). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline uses the wall clock because network threads run in real time, not looper
        // time.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Each pass runs the callbacks the network threads have posted to the main looper,
            // then checks the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The 50 ms sleep gives the network threads time to work between passes.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The condition is checked once more at the deadline, so a reply that arrived in the last
        // sleep still passes; otherwise the failure message names what was awaited.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
