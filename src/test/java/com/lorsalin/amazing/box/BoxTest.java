/*
 * Robolectric tests that drive the mall tab, a box's detail screen, the box-opening flow and the
 * goods detail screen through the app's own requests, asserting on bound views and on the intents
 * each tap starts. Data arrives asynchronously, so each test polls with await and settle from
 * WarehouseTest. Coupons and openings are created beforehand with MainScreenTest's earnCoupons and
 * openBox. openDetail builds the detail screen the way the app launches it; detail, goods,
 * windowShown and dialogShows read that screen or nudge it forward.
 */
package com.lorsalin.amazing.box;

import static com.lorsalin.amazing.box.MainScreenTest.earnCoupons;
import static com.lorsalin.amazing.box.MainScreenTest.openBox;
import static com.lorsalin.amazing.box.MainScreenTest.startMain;
import static com.lorsalin.amazing.box.WarehouseTest.await;
import static com.lorsalin.amazing.box.WarehouseTest.current;
import static com.lorsalin.amazing.box.WarehouseTest.settle;
import static com.lorsalin.amazing.box.WarehouseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.amazing.box.entry.GoodsDetail;
import com.lorsalin.amazing.box.entry.GoodsLevel;
import com.lorsalin.amazing.box.ui.base.NavActivity;
import com.lorsalin.amazing.box.ui.goods.frag.BoxDetailFragment;
import com.lorsalin.amazing.box.ui.goods.frag.OpenBoxFragment;
import com.lorsalin.amazing.box.ui.main.act.GoodsDetailActivity;
import com.lorsalin.amazing.box.ui.main.act.MainActivity;
import com.lorsalin.amazing.box.ui.main.frag.GalriDorFragment;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.CommonUtilsKt;
import app.databinding.AbstractBoxItemBinding;
import app.databinding.BoxDetailBinding;

/** The mall list, a box's detail, opening a box with its three result codes, goods detail. */
public class BoxTest extends ShopTest {

    @Before
    public void framesOnlyWithTheClock() {
        // With the choreographer paused, frame callbacks run only when the main looper's clock is
        // advanced, so settle and idleFor decide when animation frames happen.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void mallListsEveryBoxWithItsPriceAndGoodsRefreshesInPlaceAndARowOpensTheBox() {
        MainActivity main = startMain();
        // The tab is switched by selecting the bottom navigation item, as a tap would; the
        // fragment is then found by its tag.
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.navigation_mall);
        GalriDorFragment mall = (GalriDorFragment) main.getSupportFragmentManager().findFragmentByTag("mall");
        RecyclerView rows = mall.mBinding.recyclerView;
        // The recycler lays out rows only while the looper runs, so each poll settles the activity
        // before counting four children, one per box.
        await("the mall rows", () -> {
            settle(main);
            return rows.getChildCount() == 4;
        });
        // Row i is box i + 1, with its name and price in the same order. The click on row 2 below
        // expects box id 3, the third name.
        String[] names = {"潮玩盲盒", "数码盲盒", "美妆盲盒", "限定纪念盲盒"};
        String[] prices = {"9.90", "29.90", "19.90", "1.00"};
        for (int i = 0; i < 4; i++) {
            View row = rows.getChildAt(i);
            assertNotNull(text(row, names[i]));
            AbstractBoxItemBinding item = androidx.databinding.DataBindingUtil.getBinding(row);
            assertTrue(item.priceText.getText().toString().endsWith(prices[i]));
        }
        // box 2 has four goods: the slots after them show the placeholder
        AbstractBoxItemBinding second = androidx.databinding.DataBindingUtil.getBinding(rows.getChildAt(1));
        // Index 4 is the fifth slot, the first past box 2's four goods at indexes 0 to 3.
        assertEquals(R.drawable.icon_defalut_goods, shadowOf(second.goodsLayout.goodsViews[4].getDrawable()).getCreatedFromResId());

        assertFalse("the list is one page: no load-more", mall.mBinding.refreshLayout.autoLoadMore());
        // Removing the first box locally leaves three, so a list back at four can only come from
        // the refresh replacing the whole list.
        mall.boxList.remove(0);
        mall.mBinding.refreshLayout.autoRefresh();
        await("the refresh to end", () -> {
            settle(main);
            // Both conditions are needed: the state returns to None when the refresh ends, and the
            // size check rules out reading the list before the reload has landed.
            return mall.mBinding.refreshLayout.getState() == RefreshState.None && mall.boxList.size() != 3;
        });
        assertEquals("a refresh replaces the rows", 4, mall.boxList.size());

        // Settling again lets the recycler rebind to the refreshed list before a row is clicked.
        settle(main);
        rows.getChildAt(2).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NavActivity.class.getName(), detail.getComponent().getClassName());
        // Graph 6 is the detail destination that openDetail also uses; row 2 carries box id 3 and
        // its name.
        assertEquals(6, detail.getIntExtra("graph", 0));
        assertEquals(3, detail.getIntExtra("id", 0));
        assertEquals("美妆盲盒", detail.getStringExtra("name"));
    }

    @Test
    public void boxDetailShowsGoodsByLevelAndTheCouponHeaderAndLeadsToCouponsAndGoods() {
        // The returned value is the sum of the granted reward amounts; the header's
        // remaining-amount text below is computed from it.
        double coupons = earnCoupons(1, 1);
        NavActivity nav = openDetail(1, "潮玩盲盒");
        BoxDetailFragment detail = detail(nav);
        BoxDetailBinding b = detail.mBinding;
        // Box 1 has five goods (five home-tab bubbles, five possible wins), but the detail lists
        // only four of them.
        await("the box's goods", () -> goods(b).size() == 4);
        List<String> goodsNames = new ArrayList<>();
        for (GoodsDetail goods : goods(b)) {
            goodsNames.add(goods.getGoodsName());
        }
        assertEquals("level 5 goods are not shown", List.of("限定金色机甲", "星空宇航员", "森林小鹿", "睡眠猫咪"), goodsNames);
        List<String> levels = new ArrayList<>();
        for (Object level : ((BaseQuickAdapter<?, ?>) b.levelListBinding.rvLevel.getAdapter()).getData()) {
            levels.add(((GoodsLevel) level).getLevelName());
        }
        assertEquals(List.of("终极款", "超级款", "高级款", "中级款", "普通款"), levels);
        assertNotNull(text(b.nvTitle, "潮玩盲盒"));

        // The test relies on one reward staying below the 9.90 price, so the box cannot be opened
        // yet and the header shows what is missing.
        assertEquals(coupons, detail.getBoxInfo().getDeductionTotal(), 0.001);
        assertFalse(detail.getBoxInfo().getCanOpenBox());
        assertEquals(View.VISIBLE, b.groupDeductionHeader.getRoot().getVisibility());
        // Worked example: with a coupon total of 2.35, the expected text holds formatDouble(9.9 -
        // 2.35, 2), which is 7.55.
        assertEquals("仅剩" + CommonUtilsKt.formatDouble(9.9 - coupons, 2) + "可开箱", b.groupDeductionHeader.tvPercentTips.getText().toString());
        // While coupons do not cover the price, the open button shows a different image from the
        // one the paid-opening test expects.
        assertEquals(R.drawable.icon_box_open_free, shadowOf(b.ivOpenBox.getDrawable()).getCreatedFromResId());

        // The header's link leads to the coupon screen, NavActivity graph 5.
        b.groupDeductionHeader.tvGoDeduction.performClick();
        Intent coupon = shadowOf(nav).getNextStartedActivity();
        assertEquals(5, coupon.getIntExtra("graph", 0));

        // Settling lays out the goods rows; child 1 is the second good, matching the second name
        // in the list above.
        settle(nav);
        b.rvBoxData.getChildAt(1).performClick();
        Intent goods = shadowOf(nav).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("星空宇航员", ((GoodsDetail) goods.getParcelableExtra("info")).getGoodsName());
    }

    @Test
    public void openingAPaidBoxShowsTheGoodsWonAndLeadsBackOrToTheWarehouse() {
        // Ten rewards are earned so the coupon total covers the 9.90 price and the detail reports
        // canOpenBox.
        earnCoupons(1, 10);
        NavActivity nav = openDetail(1, "潮玩盲盒");
        BoxDetailFragment detail = detail(nav);
        await("the box info", () -> detail.getBoxInfo() != null);
        assertTrue(detail.getBoxInfo().getCanOpenBox());
        assertEquals(R.drawable.icon_box_open, shadowOf(detail.mBinding.ivOpenBox.getDrawable()).getCreatedFromResId());

        // The click shows the opening dialog. Its window has to be made visible, or its animation
        // never finishes and the result never appears.
        detail.mBinding.ivOpenBox.performClick();
        windowShown(ShadowDialog.getLatestDialog());
        // The result is a fragment inside the same NavActivity, not a new activity.
        OpenBoxFragment result = await(nav, OpenBoxFragment.class);
        String won = result.mBinding.nameText.getText().toString();
        assertTrue(won, won.startsWith("获得"));
        // The name is one of the four goods the detail lists, or the one extra good that the
        // detail leaves out.
        assertTrue(won, List.of("获得限定金色机甲", "获得星空宇航员", "获得森林小鹿", "获得睡眠猫咪", "获得贴纸一套").contains(won));

        result.mBinding.lookDetailText.performClick();
        // Looking at the prize starts graph 2, the same graph the Mine tab's warehouse row starts.
        assertEquals(2, shadowOf(nav).getNextStartedActivity().getIntExtra("graph", 0));
        // Opening again returns to the detail fragment inside the same activity.
        result.mBinding.openAgainText.performClick();
        await(nav, BoxDetailFragment.class);
    }

    @Test
    public void aSoldOutBoxShowsTheEmptyDialogAndCouponsSpentElsewhereTheFailDialog() {
        // Box 4 costs 1.00, and the test assumes two rewards reach that; the await confirms
        // canOpenBox before the click.
        earnCoupons(4, 2);
        NavActivity soldOut = openDetail(4, "限定纪念盲盒");
        BoxDetailFragment detail = detail(soldOut);
        await("the box info", () -> detail.getBoxInfo() != null && detail.getBoxInfo().getCanOpenBox());
        detail.mBinding.ivOpenBox.performClick();
        windowShown(ShadowDialog.getLatestDialog());
        // Opening a box with no goods left ends in the empty-box dialog instead of a result
        // screen.
        await("the empty-box dialog", () -> dialogShows("很遗憾，这个盲盒空空如也\n点击任意处关闭"));

        earnCoupons(1, 10);
        NavActivity nav = openDetail(1, "潮玩盲盒");
        BoxDetailFragment paid = detail(nav);
        await("the box info", () -> paid.getBoxInfo() != null && paid.getBoxInfo().getCanOpenBox());
        // the coupons go on openings elsewhere while this screen still shows them
        while (openBox(1).equals("won")) {
            settle(nav);
        }
        paid.mBinding.ivOpenBox.performClick();
        // The click on the stale screen then meets the refusal, which shows the failure dialog.
        await("the coupons-short dialog", () -> dialogShows("开箱失败，请稍后再试"));
        // The detail fragment is still the current one: a failed opening does not navigate.
        assertTrue(detail(nav) == paid);
    }

    @Test
    public void goodsDetailShowsItsPicturesTitleAndPrice() {
        NavActivity nav = openDetail(2, "数码盲盒");
        BoxDetailBinding b = detail(nav).mBinding;
        await("the box's goods", () -> {
            settle(nav);
            return b.rvBoxData.getChildCount() > 0 && goods(b).size() == 4;
        });
        b.rvBoxData.getChildAt(0).performClick();
        // The started intent carries the good as a parcelable extra, so the goods screen is built
        // directly from it.
        ActivityController<GoodsDetailActivity> screen = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(nav).getNextStartedActivity()).setup();
        GoodsDetailActivity goods = screen.get();
        settle(goods);
        assertEquals("降噪耳机", goods.mBinding.titleText.getText().toString());
        assertEquals("价格：¥ 999.00", goods.mBinding.priceText.getText().toString());
        assertEquals("the detail picture below", 1, goods.mBinding.recyclerView.getAdapter().getItemCount());

        // the carousel turns a page every 2 s while the screen is in front
        int page = goods.mBinding.viewPager.getCurrentItem();
        // 2.1 s of looper time crosses one 2 s tick, so the page advances by one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        assertEquals(page + 1, goods.mBinding.viewPager.getCurrentItem());
        screen.pause();
        // While paused, the carousel stays put, although 4.1 s would otherwise cover two ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_100));
        assertEquals(page + 1, goods.mBinding.viewPager.getCurrentItem());
        screen.resume();
        // After resume, a page turns within 100 ms, so resuming advances at once rather than
        // waiting out a full 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(page + 2, goods.mBinding.viewPager.getCurrentItem());

        // An intent without the goods extra makes the screen finish itself during setup.
        GoodsDetailActivity empty = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)).setup().get();
        assertTrue("without goods there is nothing to show", empty.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** The box's detail as the app starts it (NavActivity graph 6 with the box id and name). */
    static NavActivity openDetail(int id, String name) {
        Application app = RuntimeEnvironment.getApplication();
        // The lambda fills the extras bundle; from Java, Kotlin's function type requires returning
        // Unit.INSTANCE.
        NavActivity.Companion.start(app, 6, null, bundle -> {
            bundle.putInt("id", id);
            bundle.putString("name", name);
            return kotlin.Unit.INSTANCE;
        });
        // start only records an intent on the application. The activity is built from that intent,
        // so it receives the same graph and extras.
        NavActivity nav = Robolectric.buildActivity(NavActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle(nav);
        return nav;
    }

    static BoxDetailFragment detail(NavActivity nav) {
        // Assumes the NavActivity's current fragment is the box detail; otherwise the cast throws.
        return (BoxDetailFragment) current(nav);
    }

    @SuppressWarnings("unchecked")
    static List<GoodsDetail> goods(BoxDetailBinding b) {
        // Unchecked: the adapter's data is typed by wildcards and is assumed to hold GoodsDetail.
        return (List<GoodsDetail>) ((BaseQuickAdapter<?, ?>) b.rvBoxData.getAdapter()).getData();
    }

    /**
     * Robolectric leaves a dialog's window GONE, so the opening animation (Lottie) would wait for it
     * forever; a device's window manager shows it.
     */
    static void windowShown(Dialog dialog) {
        // The 20 ms idle runs what the click posted before the dialog's view root is asked to
        // become visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        dialog.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
    }

    /** Whether the dialog shown last is showing and shows that text. */
    static boolean dialogShows(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // text returns null when no view in the decor shows the label, so a dialog showing other
        // text counts as false.
        return dialog != null && dialog.isShowing() && text(dialog.getWindow().getDecorView(), label) != null;
    }
}
