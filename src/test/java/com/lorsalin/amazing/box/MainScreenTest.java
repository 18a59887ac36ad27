/*
 * Robolectric tests of the main screen: tab switching and the double back press to leave,
 * recreation from saved state, the home tab's box gallery with its coupon progress, bubbles and
 * links, the Mine tab's counters and menu, and About us. Test data is created first through the
 * app's own requests. The static helpers at the end are shared with the other suites: earnCoupons
 * grants rewards, openBox runs the opening request and turns the listener callback into an outcome
 * word, couponBoxes reads the per-box coupon list, and startMain builds and settles MainActivity.
 * Expected texts are computed from the amounts these helpers return.
 */
package com.lorsalin.amazing.box;

import static com.lorsalin.amazing.box.WarehouseTest.await;
import static com.lorsalin.amazing.box.WarehouseTest.click;
import static com.lorsalin.amazing.box.WarehouseTest.settle;
import static com.lorsalin.amazing.box.WarehouseTest.text;
import static com.lorsalin.amazing.box.WarehouseTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.entry.DeductionBoxInfo;
import com.lorsalin.amazing.box.entry.GoodsDetail;
import com.lorsalin.amazing.box.ui.base.FragmentContainerActivity;
import com.lorsalin.amazing.box.ui.base.NavActivity;
import com.lorsalin.amazing.box.ui.base.WebActivity;
import com.lorsalin.amazing.box.ui.main.act.MainActivity;
import com.lorsalin.amazing.box.ui.main.frag.MainBoxFragment;
import com.lorsalin.amazing.box.widget.PercentProgressView;
import com.lorsalin.amazing.box.widget.recyclerview.manager.GalleryLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.api.BlindViewModel;
import app.api.DeductionListCoroutine;
import app.api.DeductionRequest;
import app.api.DeductionViewModel;
import app.api.OpenBoxFetcher;
import app.box.ui.AgreementUrlCache;
import app.box.ui.DeductionBoxManager;
import app.box.ui.PayController;
import app.box.ui.PrefsHelper;
import app.box.ui.ViewModels;
import app.common.CommonUtilsKt;
import app.core.common.util.AppInfo;
import app.databinding.MainBoxBinding;
import app.databinding.UserCenterBinding;
import app.galridor.MineFragment;
import app.ui.helper.AsyncUtils;
import kotlin.Lazy;
import kotlin.Unit;

/** The main screen's three tabs, the home box tab, the Mine tab with its menu, About us. */
public class MainScreenTest extends ShopTest {

    @Before
    public void framesOnlyWithTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void theBottomMenuShowsOneTabAtATimeAndTwoBacksWithinTwoSecondsLeave() {
        MainActivity main = startMain();
        GalleryLayoutManager gallery = (GalleryLayoutManager) ((MainBoxFragment) main.getSupportFragmentManager().findFragmentByTag("box")).mBinding.rvBoxes.getLayoutManager();
        // With no coupons the gallery starts at position 0; it holds four items, one per box.
        await("the first box chosen when there are no coupons", () -> gallery.recyclerView.getAdapter().getItemCount() == 4 && gallery.selectedPosition == 0);
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.navigation_mall);
        settle(main);
        assertEquals("mall", shownTab(main));
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.navigation_me);
        settle(main);
        assertEquals("me", shownTab(main));
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.navigation_box);
        settle(main);
        assertEquals("box", shownTab(main));

        // The first press only warns by toast and records the time of the press.
        main.onBackPressed();
        assertEquals("再按一次退出程序", toastText());
        assertFalse(main.isFinishing());
        // Moving lastBackPressTime 2.5 s into the past makes the next press fall outside the 2 s
        // window, so it warns again instead of leaving.
        main.lastBackPressTime -= 2_500;
        main.onBackPressed();
        assertFalse("a press more than 2 s after the last only warns again", main.isFinishing());
        // This press comes right after the previous one, within 2 s, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecreatedMainScreenStillSwitchesTabsAndTheOldHomeLetsGoOfItsMusic() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(controller.get());
        // The home fragment's lazily created player is read by reflection, so it can still be
        // checked after that fragment is gone.
        Field music = MainBoxFragment.class.getDeclaredField("musicPlayerLazy");
        music.setAccessible(true);
        Lazy<?> oldMusic = (Lazy<?>) music.get(controller.get().getSupportFragmentManager().findFragmentByTag("box"));
        // The player must exist before recreation, or the release check below would prove nothing.
        assertTrue(oldMusic.isInitialized());

        // as the system does after a rotation or when it brings a reclaimed screen back
        Bundle saved = new Bundle();
        // Saving state first means the new activity gets the old fragments back from the bundle.
        controller.saveInstanceState(saved).pause().stop().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        settle(main);
        // END is the shadow player's state after release, so destroying the old home released its
        // player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) oldMusic.getValue()).getState());
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.navigation_me);
        settle(main);
        // The restored fragments must still respond to tab selection.
        assertEquals("me", shownTab(main));
    }

    @Test
    public void couponProgressDrawsForABoxThatCostsNothing() {
        MainActivity main = startMain();
        PercentProgressView bar = ((MainBoxFragment) main.getSupportFragmentManager().findFragmentByTag("box")).mBinding.pbDeduction;
        // A progress of zero out of a total of zero must draw without throwing; the test passes as
        // long as draw returns.
        bar.setProgress(0, 0);
        bar.draw(new Canvas(Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void homeTabShowsTheBoxWithItsCouponProgressAndGoodsCountAndLeadsOn() {
        // Ten rewards pay one 9.90 opening, and box 1 keeps the rest, rounded to cents, after the
        // opening below. Example: rewards summing to 12.34 leave 2.44.
        double box1 = Math.round((earnCoupons(1, 10) - 9.9) * 100) / 100.0;
        assertEquals("won", openBox(1));
        double box3 = earnCoupons(3, 1);
        // a home screen before this one (an earlier start in the same process) leaves the bubble images in memory
        MainActivity earlier = startMain();
        MainBoxFragment earlierHome = (MainBoxFragment) earlier.getSupportFragmentManager().findFragmentByTag("box");
        // Waiting for a loaded drawable ensures the images are in memory before this first screen
        // is finished.
        await("the bubble images", () -> earlierHome.mBinding.bubbleView.bubbleStates.values().stream().anyMatch(state -> state.drawable != null));
        earlier.finish();

        MainActivity main = startMain();
        MainBoxFragment home = (MainBoxFragment) main.getSupportFragmentManager().findFragmentByTag("box");
        MainBoxBinding b = home.mBinding;
        await("the box gallery", () -> b.rvBoxes.getAdapter().getItemCount() == 4 && b.tvBoxPrice.getText().length() > 0);
        // One good in the warehouse, from the opening above.
        await("the goods count", () -> "1".contentEquals(b.tvBoxCount.getText()));
        assertEquals(1, AppInfo.goodsCount);

        // the box whose coupons expire first is chosen (on a tie the one with more), the others are a tap away
        GalleryLayoutManager gallery = (GalleryLayoutManager) b.rvBoxes.getLayoutManager();
        // The expected choice is recomputed from the app's own coupon list: fewest expiry days
        // first, then the larger total.
        List<DeductionBoxInfo> withCoupons = couponBoxes();
        withCoupons.sort(Comparator.comparingInt(DeductionBoxInfo::getExpireDeductionDays)
                .thenComparing(DeductionBoxInfo::getDeductionTotal, Comparator.reverseOrder()));
        int chosen = withCoupons.get(0).getBoxId();
        // Box ids 1 to 4 sit at gallery positions 0 to 3, so the position is the id minus one.
        await("box " + chosen + " chosen", () -> home.selectedBoxId == chosen && gallery.selectedPosition == chosen - 1);

        // Child 2 is box 3, priced at 19.90.
        b.rvBoxes.getChildAt(2).performClick();
        await("the gallery moved to the tapped box 3", () -> gallery.selectedPosition == 2);
        assertTrue(b.tvBoxPrice.getText().toString().contains("19.90"));
        assertEquals(View.VISIBLE, b.pbDeduction.getVisibility());
        // Example: a single reward of 1.50 on box 3 gives 19.9 - 1.5, shown as 18.40.
        assertEquals("距离开箱仅剩" + CommonUtilsKt.formatDouble(19.9 - box3, 2) + "元", b.tvOpenBoxDeductionNum.getText().toString());
        // One bubble per good of box 3; one of the four uses the level-5 image.
        assertEquals("a bubble per goods of box 3", 4, b.bubbleView.urls.size());
        assertTrue(b.bubbleView.urls.contains("http://127.0.0.1:18080/static/img/level-5.png"));

        // The left handle moves one position back, from box 3 to box 2.
        b.ivHandleLeft.performClick();
        await("the gallery moved to box 2", () -> gallery.selectedPosition == 1);
        assertTrue(b.tvBoxPrice.getText().toString().contains("29.90"));
        assertEquals("no coupons for box 2: no progress", View.INVISIBLE, b.pbDeduction.getVisibility());
        b.rvBoxes.getChildAt(0).performClick();
        await("the gallery moved to the tapped box 1", () -> gallery.selectedPosition == 0);
        // At the first position there is nothing to the left, so the handle is GONE.
        assertEquals(View.GONE, b.ivHandleLeft.getVisibility());
        assertEquals("a bubble per goods of box 1", 5, b.bubbleView.urls.size());
        // ten rewards pay one opening of box 1 and leave at least 0.10
        assertEquals(box1 < 9.9 ? "距离开箱仅剩" + CommonUtilsKt.formatDouble(9.9 - box1, 2) + "元" : "立即开箱",
                b.tvOpenBoxDeductionNum.getText().toString());

        // The open button leads to the selected box's detail: graph 6 with box 1's id and name.
        b.ivOpenBox.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NavActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6, open.getIntExtra("graph", 0));
        assertEquals(1, open.getIntExtra("id", 0));
        assertEquals("潮玩盲盒", open.getStringExtra("name"));
        b.ivGiftBox.performClick();
        // The gift box opens the warehouse, graph 2.
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("graph", 0));

        // The intro link arrives through an agreement request, so the click waits until the cache
        // holds it.
        await("the play intro link", () -> AgreementUrlCache.urlCache.get(AgreementUrlCache.AgreementType.PLAY_INTRO_PROTOCOL.key) != null);
        b.tvPlayIntro.performClick();
        Intent intro = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/static/agreement/play-intro.html", intro.getStringExtra("url"));

        assertTrue("music plays by default", b.ivAudioPlayer.isSelected());
        // Turning music off is stored in preferences under home_play_music, which defaults to on.
        b.ivAudioPlayer.performClick();
        settle(main);
        assertFalse(b.ivAudioPlayer.isSelected());
        assertFalse(PrefsHelper.getInstance().prefs.getBoolean("home_play_music", true));
    }

    @Test
    public void mineTabShowsCouponsAndGoodsAndItsMenuOpensEachScreen() {
        // The coupon total after one 9.90 opening of box 1, plus one reward for box 2. Both boxes
        // keep coupons, hence the two entries awaited below.
        double total = earnCoupons(1, 10) - 9.9;
        assertEquals("won", openBox(1));
        total += earnCoupons(2, 1);
        MainActivity main = startMain();
        // Waits on the shared counters the Mine tab reads, so its texts are filled in when the tab
        // is shown.
        await("the goods count and the coupon list", () -> AppInfo.goodsCount == 1 && DeductionBoxManager.deductionBoxes.size() == 2);
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.navigation_me);
        settle(main);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("me");
        UserCenterBinding b = mine.mBinding;
        // total is unrounded here; formatDouble rounds it to two places, as the app does for its
        // own text.
        assertEquals("抵扣金：" + CommonUtilsKt.formatDouble(total, 2), b.deductionTotalText.getText().toString());
        assertEquals("商品数：1", b.goodsCountText.getText().toString());
        assertEquals("您还没有登录噢!", b.nicknameText.getText().toString());

        String[] rows = {"我的仓库", "抵扣金明细", "我的订单", "设置"};
        // Each menu row pairs with a NavActivity graph: warehouse 2, coupons 5, orders 4, settings
        // 1.
        int[] graphs = {2, 5, 4, 1};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(rows[i], NavActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(rows[i], graphs[i], next.getIntExtra("graph", 0));
        }
        click(main, "关于我们");
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), about.getComponent().getClassName());
        // About us is not a NavActivity graph but a FragmentContainerActivity started with host
        // 103.
        assertEquals(103, about.getIntExtra("host", 0));
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensBothAgreements() {
        MainActivity main = startMain();
        // Agreement links are fetched at start. Waiting until the account link carries the
        // server's host shows the fetched links are in the cache.
        await("the agreement links from the shop server", () -> {
            String url = AgreementUrlCache.urlCache.get(AgreementUrlCache.AgreementType.ACCOUNT_PROTOCOL.key);
            return url != null && url.contains("127.0.0.1:18080");
        });
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.navigation_me);
        click(main, "关于我们");
        // The About screen is built from the intent the click started.
        Activity about = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle(about);
        assertNotNull(text(about.getWindow().getDecorView(), "版本号：v1.0.0"));

        click(about, "《用户协议》");
        Intent service = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/static/agreement/service.html", service.getStringExtra("url"));
        assertEquals("用户协议", service.getStringExtra("title"));
        click(about, "《隐私协议》");
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals("http://127.0.0.1:18080/static/agreement/privacy.html", privacy.getStringExtra("url"));
        assertEquals("隐私协议", privacy.getStringExtra("title"));
    }

    // ------------------------------------------------------------------ shared by the box tests

    /** The app's start screen as the splash starts it, with its first loads done. */
    static MainActivity startMain() {
        // setup runs create, start and resume; settle then lets the first loads finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(main);
        return main;
    }

    static String shownTab(MainActivity main) {
        // Returns the single visible tab's tag, or null if none is visible. All three fragments
        // must already be added, and a second visible tab fails the assertion.
        String shown = null;
        for (String tag : new String[]{"box", "mall", "me"}) {
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(tag);
            if (tab.isVisible()) {
                assertEquals("only one tab is shown", null, shown);
                shown = tag;
            }
        }
        return shown;
    }

    /** Coupon money for a box the way an ad reward grants it (deduction/add), count times; returns the sum. */
    static double earnCoupons(int box, int count) {
        DeductionViewModel deduction = ViewModels.getDeductionModel();
        // A fresh list per call, so the sum covers only this call's rewards, unlike
        // DeductionTest's per-box record.
        List<Double> amounts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The requests are issued back to back and their callbacks arrive asynchronously,
            // hence the lock and the waitFor below.
            ApiManagerKt.Api(deduction, new DeductionRequest(deduction, box, amount -> {
                synchronized (amounts) {
                    amounts.add(amount);
                }
                return Unit.INSTANCE;
            }));
        }
        // Blocks until all count amounts have arrived; the sum is then taken outside the lock,
        // once nothing more is added.
        waitFor(count + " rewards for box " + box, () -> amounts.size() == count);
        double sum = 0;
        for (double amount : amounts) {
            sum += amount;
        }
        return sum;
    }

    /** The boxes the user has coupons for, as deduction/list answers. */
    static List<DeductionBoxInfo> couponBoxes() {
        DeductionViewModel model = ViewModels.getDeductionModel();
        AtomicReference<List<DeductionBoxInfo>> boxes = new AtomicReference<>();
        // Copied into a new ArrayList, so the caller can sort it as the home tab test does.
        AsyncUtils.launchScope(ViewModelKt.getViewModelScope(model), new DeductionListCoroutine(model, list -> {
            boxes.set(new ArrayList<>(list));
            return Unit.INSTANCE;
        }));
        waitFor("the coupon boxes", () -> boxes.get() != null);
        return boxes.get();
    }

    /** Opens the box through the app's open request (shopping/box/open) and returns the outcome. */
    static String openBox(int box) {
        return openBox(box, new ArrayList<>());
    }

    /** The same, adding the goods won to the list. */
    static String openBox(int box, List<GoodsDetail> won) {
        BlindViewModel blind = ViewModels.getBlindModel();
        AtomicReference<String> outcome = new AtomicReference<>();
        // Each callback sets its own outcome word: won (the good is also added to the list), error
        // with the message, sold out, or coupons short. Status changes and the fatal flag are
        // ignored.
        AsyncUtils.launchScope(ViewModelKt.getViewModelScope(blind), new OpenBoxFetcher(blind, box, new PayController.PayListener() {
            public void onStatusChange(int status) {
            }

            public void onGoodsReceived(GoodsDetail goods) {
                won.add(goods);
                outcome.set("won");
            }

            public void onError(boolean fatal, String msg) {
                outcome.set("error " + msg);
            }

            public void onBoxEmpty() {
                outcome.set("sold out");
            }

            public void onNoOpensLeft() {
                outcome.set("coupons short");
            }
        }));
        // Waits until any callback has set an outcome and returns that word.
        waitFor("box " + box + " opened", () -> outcome.get() != null);
        return outcome.get();
    }
}
