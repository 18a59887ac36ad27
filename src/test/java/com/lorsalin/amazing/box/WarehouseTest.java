/*
 * Covers the warehouse list and its status tabs, picking goods up to an address, the product
 * detail's buy flow and the exchange result screen. State is built through the app's own view
 * models and requests: winGoods earns coupons and opens boxes through MainScreenTest, and
 * addAddress, pick, goodsList and orders wait on the request callbacks. The UI is then driven by
 * finding shown TextViews by their text and clicking them. settle lays the window out at 1080×1920
 * so the lists have rows to read, and await(activity, type) polls the NavHost's newest child
 * fragment.
 */
package com.lorsalin.amazing.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.entry.AddressDetail;
import com.lorsalin.amazing.box.entry.GoodsDetail;
import com.lorsalin.amazing.box.entry.OrderItem;
import com.lorsalin.amazing.box.ui.base.FragmentContainerActivity;
import com.lorsalin.amazing.box.ui.base.NavActivity;
import com.lorsalin.amazing.box.ui.goods.frag.AddAddressFragment;
import com.lorsalin.amazing.box.ui.goods.frag.GoodsMainFragment;
import com.lorsalin.amazing.box.ui.goods.frag.PickUpGoodsFragment;
import com.lorsalin.amazing.box.ui.mall.frag.ExchangeResultFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.api.AddressListRequest;
import app.api.AddressViewModel;
import app.api.GoodsListRequest;
import app.api.OrderListRequest;
import app.api.OrderViewModel;
import app.api.PickGoodsRequest;
import app.box.ui.ViewModels;
import kotlin.Unit;

/** The warehouse by status, picking goods up to an address, product detail and exchange result. */
public class WarehouseTest extends ShopTest {

    @Test
    public void warehouseListsWonGoodsUnderEachStatusTab() {
        List<GoodsDetail> won = winGoods(2);
        // Only the first goods is picked up, to a default address, so each status tab has exactly
        // one row.
        pick(won.get(0), addAddress("赵一", true));

        NavActivity warehouse = open(2);
        await("the warehouse rows", () -> rowNames(warehouse).size() == 2);
        // The list shows newest first, so the second goods won comes before the first; winGoods
        // returns them newest last.
        assertEquals(names(won.get(1), won.get(0)), rowNames(warehouse));

        click(warehouse, "未提取");
        await("the not-picked-up tab", () -> rowNames(warehouse).equals(names(won.get(1))));
        // rowIndex skips header and status views, so index 0 here is the first real goods row.
        assertNotNull("a goods not picked up offers pick-up", text(rows(warehouse).getChildAt(rowIndex(warehouse, 0)), "提货"));

        click(warehouse, "已提取");
        await("the picked-up tab", () -> rowNames(warehouse).equals(names(won.get(0))));
        View picked = rows(warehouse).getChildAt(rowIndex(warehouse, 0));
        assertNull("a picked-up goods offers no pick-up", text(picked, "提货"));
        assertEquals(View.VISIBLE, picked.findViewById(R.id.group_pick_up_done).getVisibility());
        assertEquals("待发货", ((TextView) picked.findViewById(R.id.tv_status_name)).getText().toString());

        click(warehouse, "全部");
        await("all goods again", () -> rowNames(warehouse).size() == 2);

        click(warehouse, "趣盒");
        // The ViewPager is looked up before the click takes effect, and the wait then checks that
        // the fun box tab moved it to page 1.
        ViewPager pages = firstShown(warehouse.getWindow().getDecorView(), ViewPager.class);
        await("the fun box page", () -> pages.getCurrentItem() == 1);
    }

    @Test
    public void pickUpSendsTheGoodsToTheDefaultAddressAndMakesAnOrder() {
        GoodsDetail goods = winGoods(1).get(0);
        addAddress("钱二", false);
        // Two addresses are saved and only the second is the default, so pick-up must choose it
        // rather than the first one saved.
        addAddress("孙三", true);

        NavActivity warehouse = open(2);
        await("the goods row", () -> rowNames(warehouse).size() == 1);
        click(warehouse, "提货");
        PickUpGoodsFragment pickUp = await(warehouse, PickUpGoodsFragment.class);
        await("the default address is chosen", () -> text(pickUp.mBinding.addressInfo.getRoot(), "孙三") != null);
        assertEquals(View.VISIBLE, pickUp.mBinding.addressInfo.getRoot().getVisibility());
        assertEquals(View.GONE, pickUp.mBinding.groupNoneAddress.getVisibility());
        assertNotNull(text(pickUp.mBinding.getRoot(), goods.getGoodsName()));

        // The remark typed here must reappear as the order's remark.
        pickUp.mBinding.etRemark.setText("周末送");
        pickUp.mBinding.btnPickUp.performClick();
        // After a pick-up, navigation returns to GoodsMainFragment.
        await(warehouse, GoodsMainFragment.class);

        // Status "1,2,3" lists goods already picked up and "0" lists those not yet picked. The
        // goods moved from the second list to the first and reports status "1".
        List<GoodsDetail> picked = goodsList("1,2,3");
        assertEquals(1, picked.size());
        assertEquals(goods.getId(), picked.get(0).getId());
        assertEquals("1", picked.get(0).getStatus());
        assertEquals(0, goodsList("0").size());
        // An empty status asks for orders of every status.
        List<OrderItem> orders = orders("");
        assertEquals(1, orders.size());
        assertEquals(goods.getGoodsName(), orders.get(0).getGoodsName());
        assertEquals("周末送", orders.get(0).getGoodsRemarkTips());
        await("the warehouse row moved to picked up", () -> {
            RecyclerView rv = rows(warehouse);
            return rowNames(warehouse).size() == 1 && text(rv.getChildAt(rowIndex(warehouse, 0)), "提货") == null;
        });
    }

    @Test
    public void pickUpWithoutAnAddressIsRefusedAndOffersToAddOne() {
        // No address is saved, so the pick-up screen has nothing to preselect.
        winGoods(1);

        NavActivity warehouse = open(2);
        await("the goods row", () -> rowNames(warehouse).size() == 1);
        click(warehouse, "提货");
        PickUpGoodsFragment pickUp = await(warehouse, PickUpGoodsFragment.class);
        await("no address to show", () -> pickUp.mBinding.addressInfo.getRoot().getVisibility() == View.GONE);
        assertEquals("the add-an-address prompt", View.VISIBLE, pickUp.mBinding.groupNoneAddress.getVisibility());

        pickUp.mBinding.btnPickUp.performClick();
        settle(warehouse);
        // The refusal shows as a toast, and nothing moves to the picked-up statuses.
        assertEquals("您还未选择收获地址", toastText());
        assertEquals(0, goodsList("1,2,3").size());

        // The empty-address prompt is clickable and leads to the add-address screen.
        pickUp.mBinding.groupNoneAddress.performClick();
        await(warehouse, AddAddressFragment.class);
    }

    @Test
    public void productDetailBuysAndTheResultLeadsToTheWarehouse() {
        Application app = RuntimeEnvironment.getApplication();
        // FragmentContainerActivity picks its fragment from the "host" extra, and "id" selects the
        // product.
        Intent detail = new Intent(app, FragmentContainerActivity.class).putExtra("host", 101).putExtra("id", 101);
        Activity product = Robolectric.buildActivity(FragmentContainerActivity.class, detail).setup().get();
        settle(product);

        product.findViewById(R.id.tv_buy_product).performClick();
        Intent next = shadowOf(product).getNextStartedActivity();
        assertEquals(NavActivity.class.getName(), next.getComponent().getClassName());
        // Buying starts NavActivity with graph 3, the exchange result.
        assertEquals(3, next.getIntExtra("graph", 0));

        NavActivity result = Robolectric.buildActivity(NavActivity.class, next).setup().get();
        await(result, ExchangeResultFragment.class);
        // The result screen's warehouse button navigates to GoodsMainFragment within the same
        // activity.
        click(result, "查看我的仓库");
        await(result, GoodsMainFragment.class);
    }

    // ------------------------------------------------------------------ shared by the goods tests

    /**
     * Wins goods the way the app earns them: the reward request of a box (deduction/add, the ten
     * ads a day) and then the box opened with those coupons, box after box until enough are won.
     * Returns them newest last.
     */
    static List<GoodsDetail> winGoods(int count) {
        // Boxes are tried in the order 1, 3, 2. Each first earns 10 coupons and is then opened
        // until it stops returning "won" or enough goods are won. With count 2, if box 1 returns
        // won and then another outcome, one goods is held and box 3 is tried next. If all three
        // boxes run out first, the method fails.
        List<GoodsDetail> won = new ArrayList<>();
        for (int box : new int[]{1, 3, 2}) {
            MainScreenTest.earnCoupons(box, 10);
            String outcome = "won";
            while (won.size() < count && outcome.equals("won")) {
                outcome = MainScreenTest.openBox(box, won);
            }
            if (won.size() == count) {
                return won;
            }
        }
        throw new AssertionError("could only win " + won.size() + " goods");
    }

    /** Saves an address through the app's address model (address/add) and returns it as listed. */
    static AddressDetail addAddress(String contacts, boolean isDefault) {
        AtomicInteger saved = new AtomicInteger();
        // The first lambda fills the request's JSON and the second runs on success; both return
        // Unit.INSTANCE as Kotlin function types.
        ViewModels.getAddressModel().addAddress(json -> {
            json.put("contacts", contacts);
            json.put("phone", "13800000000");
            json.put("location", "北京市北京市东城区");
            json.put("address", contacts + "家");
            json.put("isDefault", isDefault ? 1 : 0);
            return Unit.INSTANCE;
        }, () -> {
            saved.incrementAndGet();
            return Unit.INSTANCE;
        });
        // The success callback must have run exactly once before the list is read back.
        waitFor("address of " + contacts + " saved", () -> saved.get() == 1);
        // The address is matched by contact name, so with duplicate names the first one listed is
        // returned.
        for (AddressDetail address : addresses()) {
            if (contacts.equals(address.getContacts())) {
                return address;
            }
        }
        throw new AssertionError("address of " + contacts + " not listed");
    }

    /** The user's addresses, as address/list answers. */
    static List<AddressDetail> addresses() {
        AddressViewModel model = ViewModels.getAddressModel();
        AtomicReference<List<AddressDetail>> list = new AtomicReference<>();
        ApiManagerKt.Api(model, new AddressListRequest(model, it -> {
            // The reply is copied into a new list before it is handed back.
            list.set(new ArrayList<>(it));
            return Unit.INSTANCE;
        }));
        waitFor("the address list", () -> list.get() != null);
        return list.get();
    }

    /** Picks the goods up to the address through the app's request (order/goods/pick). */
    static void pick(GoodsDetail goods, AddressDetail address) {
        OrderViewModel model = ViewModels.getOrderModel();
        AtomicInteger picked = new AtomicInteger();
        // The address id is cast to int for the request, and the remark is left empty.
        ApiManagerKt.Api(model, new PickGoodsRequest(model, (int) address.getId(), goods.getId(), "", () -> {
            picked.incrementAndGet();
            return Unit.INSTANCE;
        }));
        waitFor("goods " + goods.getId() + " picked up", () -> picked.get() == 1);
    }

    /** The warehouse as order/goods/list answers for a status filter. */
    static List<GoodsDetail> goodsList(String status) {
        OrderViewModel model = ViewModels.getOrderModel();
        AtomicReference<List<GoodsDetail>> list = new AtomicReference<>();
        // The first argument is passed empty and status is the filter, given as a comma-separated
        // list such as "1,2,3".
        ApiManagerKt.ApiList(model, new GoodsListRequest(model, "", status, it -> {
            list.set(new ArrayList<>(it));
            return Unit.INSTANCE;
        }));
        waitFor("the goods list", () -> list.get() != null);
        return list.get();
    }

    /** The user's orders as order/list answers for a status filter, newest first. */
    static List<OrderItem> orders(String status) {
        OrderViewModel model = ViewModels.getOrderModel();
        AtomicReference<List<OrderItem>> list = new AtomicReference<>();
        ApiManagerKt.ApiList(model, new OrderListRequest(model, "", status, it -> {
            list.set(new ArrayList<>(it));
            return Unit.INSTANCE;
        }));
        waitFor("the order list", () -> list.get() != null);
        return list.get();
    }

    /** Starts the NavActivity graph the way the app does (NavActivity.start) and lets it load. */
    static NavActivity open(int graph) {
        Application app = RuntimeEnvironment.getApplication();
        // No bundle is passed, so the graph opens with no arguments; the application serves as the
        // context.
        NavActivity.Companion.start(app, graph, null, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        NavActivity activity = Robolectric.buildActivity(NavActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Runs the main looper with its clock, lays the window out and runs it again. */
    static void settle(Activity activity) {
        // The first idle runs pending work, and an explicit measure and layout at 1080×1920 then
        // gives views real bounds, so RecyclerView has children and isShown searches see a
        // laid-out screen. The second idle runs what the layout posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Like waitFor, while the activity's clock runs and its window is laid out. */
    static void await(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll adds 100 ms of looper time on top of waitFor's idle, so delayed posts and
            // animations move forward while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits until the activity's navigation shows a fragment of the type and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T await(NavActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            // Every poll settles the activity, because navigation only commits after the looper
            // runs.
            settle(activity);
            return type.isInstance(current(activity));
        });
        return (T) current(activity);
    }

    static Fragment current(NavActivity activity) {
        // The primary navigation fragment is the nav host, and the last of its children is the
        // destination added most recently. The method returns null while there are none.
        List<Fragment> shown = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Clicks the shown view with that text. */
    static void click(Activity activity, String label) {
        // Settling before the click makes sure the label is laid out and shown, and settling after
        // runs the click's effects.
        settle(activity);
        View view = text(activity.getWindow().getDecorView(), label);
        assertNotNull("no view shows " + label, view);
        view.performClick();
        settle(activity);
    }

    /** The shown TextView with exactly that text under the root, or null. */
    static View text(View root, String label) {
        // Hidden views prune their whole subtree. The match uses contentEquals, so only an exact
        // text counts, unlike a substring match.
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = text(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static RecyclerView rows(Activity activity) {
        settle(activity);
        // The first shown RecyclerView in layout order, or null when none is shown.
        return firstShown(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /** The text of the last toast shown (blankj's ToastUtils shows its own view). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // The text is the first TextView in the toast's view; the result is null when there is no
        // toast or no text.
        List<TextView> texts = toast == null ? List.of() : allOf(toast.getView(), TextView.class);
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }

    /** Every view of the type under the root, in layout order. */
    static <V extends View> List<V> allOf(View root, Class<V> type) {
        List<V> all = new ArrayList<>();
        // A matching view is not searched further, so views of the type nested inside another
        // match are not returned.
        if (type.isInstance(root)) {
            all.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(allOf(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return all;
    }

    static <V extends View> V firstShown(View root, Class<V> type) {
        // A hidden view prunes its subtree, so a RecyclerView on an off-screen page is never
        // returned.
        if (!root.isShown()) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = firstShown(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Goods names of the warehouse rows shown, top to bottom. */
    static List<String> rowNames(Activity activity) {
        RecyclerView rv = rows(activity);
        List<String> names = new ArrayList<>();
        // With no RecyclerView the result is empty. Rows without a shown goods name, such as
        // headers, are skipped.
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_goods_name);
            if (name != null && name.isShown()) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The child index of the n-th goods row (skipping header and status views). */
    static int rowIndex(Activity activity, int n) {
        RecyclerView rv = rows(activity);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View name = rv.getChildAt(i).findViewById(R.id.tv_goods_name);
            // The post-decrement counts goods rows down: for n = 1 the first goods row tests 1 ==
            // 0 and sets n to 0, and the second goods row then matches.
            if (name != null && name.isShown() && n-- == 0) {
                return i;
            }
        }
        throw new AssertionError("no row " + n);
    }

    static List<String> names(GoodsDetail... goods) {
        List<String> names = new ArrayList<>();
        for (GoodsDetail g : goods) {
            names.add(g.getGoodsName());
        }
        return names;
    }
}
