/*
 * Drives the reward-video flow under Robolectric. A box detail is opened through NavActivity, and
 * its open button brings up a loading dialog and then FullVideoAdActivity. Further tests cover the
 * cash dialog that pays coupon money, the free-open progress dialog shown on leaving a locked box,
 * and FullAdActivity's image ad. Robolectric only records the activities the app starts, so the
 * helpers wait for each recorded intent and build the next activity from it by hand. Coupon totals
 * are read back from the deduction service so the dialogs can be checked against the server's
 * numbers. Each test relies on ShopTest's reset of statics, and JUnit runs this class's @Before
 * after the base class's, so the 30-second media length set here wins.
 */
package com.lorsalin.amazing.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorsalin.amazing.box.ad.test.activity.full.FullAdActivity;
import com.lorsalin.amazing.box.ad.test.activity.video.FullVideoAdActivity;
import com.lorsalin.amazing.box.api.ApiManager;
import com.lorsalin.amazing.box.entry.DeductionItemInfo;
import com.lorsalin.amazing.box.ui.base.NavActivity;
import com.lorsalin.amazing.box.ui.goods.frag.BoxDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.core.AdCache;
import app.ads.core.player.FullVideoController;
import app.box.ui.AdQueueManager;
import app.model.callback.ExtendedCallback;
import app.model.config.ConfigInfo;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import xyz.doikki.videoplayer.player.VideoView;

/** The reward video that earns coupon money for a box, the free-open progress dialog and the image ad. */
public class RewardVideoTest extends ShopTest {

    /** The reward video runs 30 s here (the shop's clip is short; the app reads the length from the player). */
    @Before
    public void thirtySecondAd() {
        // The media info provider is replaced for every source, so it overrides the much longer
        // length freshDevice set just before. A 30,000 ms length is what makes the skip test's
        // countdown readings of 27–28 and then 24–25 seconds come out.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock by that many milliseconds and runs every task that
        // falls due, so timers in the ad screens fire without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens box detail the way the box list does (NavActivity graph 6) and waits for the box. */
    private static NavActivity openBox(int id, String name) {
        // NavActivity.start needs a calling activity, and Robolectric only records the intent it
        // starts, so a bare activity serves as the caller.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The lambda fills the extras bundle and returns Unit.INSTANCE because, called from Java,
        // it implements a Kotlin function type.
        NavActivity.Companion.start(host, 6, null, bundle -> {
            bundle.putInt("id", id);
            bundle.putString("name", name);
            return Unit.INSTANCE;
        });
        // The recorded intent is consumed here, so the fragment gets exactly the extras the app
        // put in it.
        NavActivity nav = Robolectric.buildActivity(NavActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Both checks are needed: the fragment exists before its network load fills getBoxInfo,
        // and callers read the box info right away.
        waitFor("box " + id, () -> detail(nav) != null && detail(nav).getBoxInfo() != null);
        return nav;
    }

    private static BoxDetailFragment detail(NavActivity nav) {
        // The nav host is found by its tag, and its child fragment manager holds the current
        // destination. The method returns null until the host exists and has a child, which lets
        // openBox poll on it, and the cast expects that child to be BoxDetailFragment.
        Fragment host = nav.getSupportFragmentManager().findFragmentByTag("nav_host");
        if (host == null || host.getChildFragmentManager().getFragments().isEmpty()) {
            return null;
        }
        return (BoxDetailFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static boolean showsText(View view, String text) {
        // Depth-first search that uses contains rather than equals, so a phrase still matches when
        // amounts or punctuation surround it in the same TextView.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Dialog shownDialogWith(String text) {
        // Only the newest dialog is checked, and only while it is showing; an older dialog still
        // open beneath it is not found.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text) ? dialog : null;
    }

    /** A dialog with the text that was shown at some time in this test (it may be gone again). */
    private static Dialog everShownWith(String text) {
        // Goes through every dialog Robolectric recorded as shown, in order, and returns the first
        // match even if it has been dismissed. The loading dialog needs this because it may
        // already be closed when a poll runs.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (showsText(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Waits for the ad loader and starts the video screen it asks for. */
    private static ActivityController<FullVideoAdActivity> playAd() {
        Application app = RuntimeEnvironment.getApplication();
        waitFor("the video ad screen", () -> {
            // peek leaves the intent in the queue, so polling does not consume it before it is
            // checked to be the video screen.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && FullVideoAdActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The intent is taken only now that peek has matched it, and setup runs the activity
        // through create, start and resume.
        ActivityController<FullVideoAdActivity> ad = Robolectric.buildActivity(FullVideoAdActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Idling lets the player's queued callbacks run, so the play state has reached PLAYING
        // before the assertion and the callers check it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VideoView.STATE_PLAYING, ad.get().videoView.getCurrentPlayState());
        return ad;
    }

    private static double couponMoney() throws Exception {
        // execute makes a synchronous call on the test thread, so the sum reflects the server's
        // state at this moment.
        List<DeductionItemInfo> items = ApiManager.INSTANCE.getDeductionService().getDeductionDetail().execute().body().getData();
        // The amounts are added as BigDecimal and converted to double once, so 0.1 + 0.2 gives 0.3
        // rather than 0.30000000000000004. This matters because the result is both compared
        // exactly and searched for as dialog text.
        BigDecimal sum = BigDecimal.ZERO;
        for (DeductionItemInfo item : items) {
            sum = sum.add(BigDecimal.valueOf(item.getDeduction()));
        }
        return sum.doubleValue();
    }

    @Test
    public void videoFromALockedBoxPaysCouponMoneyAndReloadsTheBox() throws Exception {
        NavActivity nav = openBox(2, "数码盲盒");
        BoxDetailFragment box = detail(nav);
        // Box 2 must start locked, so the open button takes the ad path instead of opening the
        // box.
        assertFalse(box.getBoxInfo().getCanOpenBox());

        nav.findViewById(R.id.iv_open_box).performClick();
        // everShownWith is used because the loading dialog can be gone by the time a poll runs.
        waitFor("the ad loading dialog", () -> everShownWith("广告加载") != null);
        Dialog loading = everShownWith("广告加载");
        ActivityController<FullVideoAdActivity> ad = playAd();
        // By the time the video plays, the loading dialog has been dismissed.
        assertFalse(loading.isShowing());
        // a rotation recreates the video from its saved state, which plays on for the reward
        ad.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.get().isFinishing());
        assertEquals(VideoView.STATE_PLAYING, ad.get().videoView.getCurrentPlayState());

        // the reward is asked for once playback has run a second
        idleFor(1000);
        // The extra waitFor is needed because the reward request runs on network threads, which
        // looper time alone does not advance.
        waitFor("the cash dialog", () -> shownDialogWith("开心收下") != null);
        Dialog cash = shownDialogWith("开心收下");
        double earned = couponMoney();
        // Any total from 2.0 to 6.0 is accepted. The dialog must then show that exact value as
        // String.valueOf renders it, so a total of 3.5 must appear as "3.5".
        assertTrue(earned >= 2.0 && earned <= 6.0);
        assertTrue(showsText(cash.findViewById(R.id.tv_get_cash), String.valueOf(earned)));
        // The cash dialog's sound plays through the static AdQueueManager.player while the dialog
        // is up.
        assertTrue(AdQueueManager.player.isPlaying());

        // taking the money closes the dialog, stops its sound and reloads the box with the coupon
        cash.findViewById(R.id.btn_animate).performClick();
        waitFor("the cash animation to end", () -> {
            // Robolectric's windows never report themselves visible, and a Lottie drawable runs only while
            // visible: show it as a visible window does
            ImageView animation = cash.findViewById(R.id.la_view);
            if (animation.getDrawable() != null) {
                animation.getDrawable().setVisible(true, false);
            }
            // Each poll adds 100 ms of looper time, so the animation's frames advance until it
            // finishes and the dialog closes.
            idleFor(100);
            return !cash.isShowing();
        });
        // Closing the dialog released the player and cleared the static field.
        assertNull(AdQueueManager.player);
        // The comparison is exact, so the reloaded deduction total must equal the summed coupons
        // to the last bit.
        waitFor("the box reloaded", () -> box.getBoxInfo() != null && box.getBoxInfo().getDeductionTotal() == earned);
    }

    @Test
    public void skipComesAfterFiveSecondsWhileTheCountdownRuns() {
        NavActivity nav = openBox(3, "美妆盲盒");
        nav.findViewById(R.id.iv_open_box).performClick();
        FullVideoAdActivity ad = playAd().get();
        FullVideoController controller = ad.controller;
        // The skip text starts hidden.
        assertEquals(View.GONE, controller.jumpText.getVisibility());

        // After 2 s of fake time, 30 − 2 = 28 seconds remain. 27 is also accepted because the
        // countdown's tick can fall on either side of that point.
        idleFor(2000);
        assertEquals(View.VISIBLE, controller.countdownText.getVisibility());
        int left = Integer.parseInt(controller.countdownText.getText().toString());
        assertTrue("seconds left " + left, left == 27 || left == 28);
        // back does not end the video before five seconds
        ad.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The back press was ignored, so the video is still playing and skip is still hidden.
        assertEquals(VideoView.STATE_PLAYING, ad.videoView.getCurrentPlayState());
        assertEquals(View.GONE, controller.jumpText.getVisibility());

        // Three more seconds make 5 s elapsed, when skip appears; 30 − 5 = 25 remain, or 24 for
        // the same tick reason.
        idleFor(3000);
        assertEquals(View.VISIBLE, controller.jumpText.getVisibility());
        left = Integer.parseInt(controller.countdownText.getText().toString());
        assertTrue("seconds left " + left, left == 24 || left == 25);
        // Skipping moves the video to the completed state rather than closing the screen, and the
        // 200 ms of looper time lets that state change run.
        controller.jumpText.performClick();
        idleFor(200);
        assertEquals(VideoView.STATE_PLAYBACK_COMPLETED, ad.videoView.getCurrentPlayState());
        // The end view is located by walking up from its button, because the test only has that
        // button's id.
        assertEquals(View.VISIBLE, findCompleteView(ad.findViewById(R.id.end_action_btn)).getVisibility());
        assertEquals(View.GONE, controller.actionBar.getVisibility());

        // the end view's action opens the ad's link, its close leaves the ad
        ad.findViewById(R.id.end_action_btn).performClick();
        Intent link = shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertNotNull(link.getData());
        // The link opened is the ad bean's key.
        assertEquals(ad.adBean.key, link.getDataString());
        ad.findViewById(R.id.close).performClick();
        assertTrue(ad.isFinishing());
    }

    private static View findCompleteView(View child) {
        // Climbs the parent chain until it reaches a CompleteView. It returns null when no
        // ancestor is one.
        View v = child;
        while (v != null && !(v instanceof app.ads.core.player.CompleteView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void leavingALockedBoxShowsFreeOpenProgressAndItsAdButtonStartsTheVideo() throws Exception {
        // one coupon for box 1 (price 9.90) earned before
        RequestBody body = RequestBody.create("{\"boxId\":1}", MediaType.parse("application/json; charset=utf-8"));
        // The coupon is added through the service before the box opens, so the detail loads with
        // it already counted in getDeductionTotal.
        double earned = ApiManager.INSTANCE.getDeductionService().addDeduction(body).execute().body().getData();
        NavActivity nav = openBox(1, "潮玩盲盒");
        assertEquals(earned, detail(nav).getBoxInfo().getDeductionTotal(), 0.0);

        detail(nav).requireView().findViewById(R.id.iv_nav_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on a locked box that holds coupons does not leave; it shows the free-open dialog
        // instead.
        assertFalse(nav.isFinishing());
        Dialog free = shownDialogWith("距离开箱仅差一步");
        assertNotNull(free);
        // The remaining amount is 9.9 minus earned, shown to two decimals: earned 3.5 gives 6.40.
        // setScale(2) without a rounding mode requires earned to have at most two decimals.
        String left = new BigDecimal("9.9").subtract(BigDecimal.valueOf(earned)).setScale(2).toPlainString();
        assertTrue(showsText(free.findViewById(R.id.tv_percent_tips), "仅剩" + left + "可开箱"));

        free.findViewById(R.id.iv_look_ad).performClick();
        // The click dismisses the progress dialog and shows the loading dialog at once, with no
        // looper idle in between.
        assertFalse(free.isShowing());
        assertNotNull(shownDialogWith("广告加载"));
        playAd();

        // a second back leaves the box
        detail(nav).requireView().findViewById(R.id.iv_nav_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second back press finishes the activity.
        assertTrue(nav.isFinishing());
    }

    @Test
    public void imageAdShowsItsPictureOpensItsLinkAndCloses() {
        // The callbacks record labels that differ from their method names: "update" means shown,
        // "show" means clicked and "hide" means closed.
        List<String> events = new ArrayList<>();
        // The callback is stored under index 7, the same value the intent passes as "index", which
        // is how the activity finds it.
        AdCache.ads.put(7, new ExtendedCallback() {
            @Override
            public void onAdClicked() {
                events.add("show");
            }

            @Override
            public void onAdClosed() {
                events.add("hide");
            }

            @Override
            public void onAdShown() {
                events.add("update");
            }
        });
        ConfigInfo bean = new ConfigInfo();
        // extra holds the picture URL and key holds the link that a click opens.
        bean.extra = "http://127.0.0.1:18080/static/img/box-2.png";
        bean.key = "http://127.0.0.1:18080/static/agreement/service.html";
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FullAdActivity.class).putExtra("AdBean", bean).putExtra("index", 7);
        ActivityController<FullAdActivity> controller = Robolectric.buildActivity(FullAdActivity.class, intent).setup();
        // a rotation recreates the ad from its saved state, with its callback kept
        controller.recreate();
        FullAdActivity ad = controller.get();
        assertFalse(ad.isFinishing());
        ImageView image = ad.findViewById(R.id.image_bg);
        // The picture loads over the network, so waitFor polls until the ImageView has a drawable.
        waitFor("the ad picture", () -> image.getDrawable() != null);

        image.performClick();
        Intent link = shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(bean.key, link.getDataString());

        ad.findViewById(R.id.close).performClick();
        assertTrue(ad.isFinishing());
        controller.destroy();
        // "update" appears twice because the ad is shown once before and once after the recreate;
        // one click and one close follow.
        assertEquals(List.of("update", "update", "show", "hide"), events);
        // Closing and destroying the ad removed its callback from AdCache.
        assertFalse(AdCache.ads.containsKey(7));

        // without its callback the ad closes at once
        FullAdActivity orphan = Robolectric.buildActivity(FullAdActivity.class, intent).setup().get();
        // The second activity reuses the same intent, but entry 7 is gone, so it finishes during
        // setup.
        assertTrue(orphan.isFinishing());
    }
}
