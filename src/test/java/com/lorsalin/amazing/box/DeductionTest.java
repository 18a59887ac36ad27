/*
 * Robolectric tests of the coupon money screen, checked against the app's own coupon requests.
 * earn grants rewards through DeductionRequest and records each amount per box in granted, so sum
 * gives the exact total a row or the header should show. myDeduction reads the per-day sums the
 * screen is built from. openCoupons starts the screen as the app does, and the tests then poll the
 * recycler with await and settle until the expected number of rows appears. A plain unit test
 * checks that per-day amounts add up to an exact total.
 */
package com.lorsalin.amazing.box;

import static com.lorsalin.amazing.box.WarehouseTest.await;
import static com.lorsalin.amazing.box.WarehouseTest.current;
import static com.lorsalin.amazing.box.WarehouseTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.entry.BoxTitleInfo;
import com.lorsalin.amazing.box.entry.DeductionBoxInfo;
import com.lorsalin.amazing.box.entry.DeductionItemInfo;
import com.lorsalin.amazing.box.ui.base.NavActivity;
import com.lorsalin.amazing.box.ui.main.frag.DeductionDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.api.DeductionDetailCoroutine;
import app.api.DeductionRequest;
import app.api.DeductionViewModel;
import app.box.ui.DeductionBoxManager;
import app.box.ui.ViewModels;
import app.common.CommonUtilsKt;
import app.databinding.DeductionHeaderBinding;
import app.databinding.ItemInfoBinding;
import app.ui.helper.AsyncUtils;
import kotlin.Unit;

/** My coupon money (DeductionDetailFragment, NavActivity graph 5): total, expiries, a row per box. */
public class DeductionTest extends ShopTest {

    @Before
    public void framesOnlyWithTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Reward amounts granted per box, in the order granted. */
    private final Map<Integer, List<Double>> granted = new HashMap<>();

    @Test
    public void couponScreenShowsTheTotalTheTwoExpiryDaysAndARowPerBoxThatOpensIt() {
        // Box 3 gets its rewards first, then box 1 until there are two expiry days. That gives two
        // rows, whose totals are checked against these recorded amounts.
        earn(3, 2);
        // a coupon expires at the end of one of four days: earn until there are two days
        do {
            // At least one reward for box 1 is always granted; the loop ends once the coupon days
            // reach two.
            earn(1, 1);
        } while (myDeduction().size() < 2);

        NavActivity nav = openCoupons();
        DeductionDetailFragment screen = (DeductionDetailFragment) current(nav);
        RecyclerView rows = screen.mBinding.recyclerView;
        await("a row per box", () -> {
            settle(nav);
            // Two rows, one per box with coupons: boxes 1 and 3.
            return rows.getChildCount() == 2;
        });

        DeductionHeaderBinding header = screen.mBinding.groupDeductionHeader;
        // The title total must equal every amount granted so far, formatted to two places.
        assertTrue(header.tvDeductionTitle.getText().toString().endsWith(money(sum(1) + sum(3))));
        // the expiry days as deduction/getMyDeduction sums them, latest first
        List<DeductionItemInfo> days = myDeduction();
        // After this sort, index 0 is the day the header's first expiry row shows and index 1 the
        // second row.
        days.sort(Comparator.comparingInt(DeductionItemInfo::getExpDays).reversed());
        assertEquals(days.get(0).getExpDaysTips(), header.tvTodayTips.getText().toString());
        assertTrue(header.tvTodayExpire.getText().toString().endsWith(money(days.get(0).getDeduction())));
        assertEquals(View.VISIBLE, header.groupWeekExpire.getVisibility());
        assertEquals(days.get(1).getExpDaysTips(), header.tvWeekTips.getText().toString());
        assertTrue(header.tvWeekExpire.getText().toString().endsWith(money(days.get(1).getDeduction())));

        // Rows follow box id order: box 1 before box 3.
        assertRow(rows.getChildAt(0), "潮玩盲盒", sum(1));
        assertRow(rows.getChildAt(1), "美妆盲盒", sum(3));

        rows.getChildAt(1).performClick();
        Intent box = shadowOf(nav).getNextStartedActivity();
        assertEquals(NavActivity.class.getName(), box.getComponent().getClassName());
        assertEquals(6, box.getIntExtra("graph", 0));
        assertEquals(3, box.getIntExtra("id", 0));
        assertEquals("美妆盲盒", box.getStringExtra("name"));

        // the coupon list reloading (after an opening or a reward) reloads the screen
        earn(2, 1);
        // Loading the shared coupon list directly, as an opening or a reward does, must update the
        // screen already open; no new activity is started.
        DeductionBoxManager.INSTANCE.load(null);
        await("the new box's row", () -> {
            settle(nav);
            return rows.getChildCount() == 3;
        });
        // The title now sums the amounts for all three boxes.
        assertTrue(header.tvDeductionTitle.getText().toString().endsWith(money(sum(1) + sum(2) + sum(3))));
    }

    @Test
    public void oneExpiryDayShowsOnlyTheFirstExpiryRow() {
        // One reward gives a single expiry day, so the second header row and each row's second
        // expiry line stay hidden.
        earn(2, 1);
        NavActivity nav = openCoupons();
        DeductionDetailFragment screen = (DeductionDetailFragment) current(nav);
        RecyclerView rows = screen.mBinding.recyclerView;
        await("the box's row", () -> {
            settle(nav);
            return rows.getChildCount() == 1;
        });
        DeductionHeaderBinding header = screen.mBinding.groupDeductionHeader;
        DeductionItemInfo day = myDeduction().get(0);
        assertEquals(day.getExpDaysTips(), header.tvTodayTips.getText().toString());
        assertTrue(header.tvTodayExpire.getText().toString().endsWith(money(sum(2))));
        assertEquals(View.GONE, header.groupWeekExpire.getVisibility());
        ItemInfoBinding row = androidx.databinding.DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals(View.GONE, row.tvWeekExpire.getVisibility());
    }

    @Test
    public void aBoxsTotalAddsItsDaysToTheCent() {
        // Plain double addition of 3.3 and 6.6 gives 9.899999999999999. An exact 9.9 with zero
        // delta therefore shows the total is rounded to the cent.
        List<DeductionItemInfo> days = List.of(new DeductionItemInfo(3.3, "", 1), new DeductionItemInfo(6.6, "", 2));
        DeductionBoxInfo box = new DeductionBoxInfo(1, "潮玩盲盒", days, null);
        assertEquals(9.9, box.getDeductionTotal(), 0.0);
        // the box detail opens the box (no reward video) when the days pay its price exactly
        assertTrue(new BoxTitleInfo(days, 1, 9.9, List.of()).getCanOpenBox());
    }

    private void assertRow(View view, String name, double total) {
        // Each row's binding is fetched through DataBindingUtil, so the row must have been
        // inflated by data binding.
        ItemInfoBinding row = androidx.databinding.DataBindingUtil.getBinding(view);
        assertEquals(name, row.tvBoxName.getText().toString());
        assertTrue(row.tvBoxPrice.getText().toString().endsWith(money(total)));
        assertEquals(View.VISIBLE, row.tvTodayExpire.getVisibility());
    }

    /** The coupon screen as the Mine tab and the box detail start it (NavActivity graph 5). */
    private static NavActivity openCoupons() {
        Application app = RuntimeEnvironment.getApplication();
        // Graph 5 with no extras; start only queues an intent on the application, which is then
        // built into the activity.
        NavActivity.Companion.start(app, 5, null, null);
        NavActivity nav = Robolectric.buildActivity(NavActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle(nav);
        return nav;
    }

    /** Coupon money for a box as an ad reward grants it (deduction/add); remembers the amounts. */
    private void earn(int box, int count) {
        DeductionViewModel deduction = ViewModels.getDeductionModel();
        // One list per box, kept across calls so sums include earlier rewards; before marks where
        // this call's amounts begin.
        List<Double> amounts = granted.computeIfAbsent(box, b -> new ArrayList<>());
        int before = amounts.size();
        for (int i = 0; i < count; i++) {
            ApiManagerKt.Api(deduction, new DeductionRequest(deduction, box, amount -> {
                // Synchronized because the callbacks may add from another thread while waitFor
                // reads the size.
                synchronized (amounts) {
                    amounts.add(amount);
                }
                return Unit.INSTANCE;
            }));
        }
        // Waits until exactly this call's count has arrived on top of what was there before.
        waitFor(count + " rewards for box " + box, () -> amounts.size() == before + count);
    }

    private double sum(int box) {
        double total = 0;
        for (double amount : granted.get(box)) {
            total += amount;
        }
        return total;
    }

    /** The user's coupons summed per expiry day, as deduction/getMyDeduction answers. */
    private static List<DeductionItemInfo> myDeduction() {
        DeductionViewModel model = ViewModels.getDeductionModel();
        AtomicReference<List<DeductionItemInfo>> days = new AtomicReference<>();
        // The callback gets both the days and the boxes; only the days are kept. They are copied
        // into a new ArrayList, which the caller can then sort.
        AsyncUtils.launchScope(ViewModelKt.getViewModelScope(model), new DeductionDetailCoroutine(model, (items, boxes) -> {
            days.set(new ArrayList<>(items));
            return Unit.INSTANCE;
        }));
        waitFor("the coupon days", () -> days.get() != null);
        return days.get();
    }

    private static String money(double value) {
        // Uses the app's own two-place formatting, so expected texts match character for
        // character.
        return CommonUtilsKt.formatDouble(value, 2);
    }
}
