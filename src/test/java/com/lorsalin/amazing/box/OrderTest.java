/*
 * Drives the order screens (NavActivity graph 4) under Robolectric against the test server:
 * listing orders under their status tabs, opening an order's detail, confirming receipt from a row
 * or from the detail, the page status views and the logistics links. Each test first makes orders
 * through ordered, which wins goods and picks each up to one new address using WarehouseTest
 * helpers. It then opens the screen and polls with await until the rows shown match. rows finds
 * the list of the current pager page, and rowNames reads the goods names from it; an order status
 * of "3" is what a completed order carries after receipt.
 */
package com.lorsalin.amazing.box;

import static com.lorsalin.amazing.box.WarehouseTest.addAddress;
import static com.lorsalin.amazing.box.WarehouseTest.await;
import static com.lorsalin.amazing.box.WarehouseTest.click;
import static com.lorsalin.amazing.box.WarehouseTest.open;
import static com.lorsalin.amazing.box.WarehouseTest.orders;
import static com.lorsalin.amazing.box.WarehouseTest.pick;
import static com.lorsalin.amazing.box.WarehouseTest.settle;
import static com.lorsalin.amazing.box.WarehouseTest.text;
import static com.lorsalin.amazing.box.WarehouseTest.winGoods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.entry.AddressDetail;
import com.lorsalin.amazing.box.entry.GoodsDetail;
import com.lorsalin.amazing.box.entry.OrderItem;
import com.lorsalin.amazing.box.ui.base.FragmentContainerActivity;
import com.lorsalin.amazing.box.ui.base.NavActivity;
import com.lorsalin.amazing.box.ui.base.NormalRecyclerViewFragment;
import com.lorsalin.amazing.box.ui.base.WebActivity;
import com.lorsalin.amazing.box.ui.order.frag.MainOrderFragment;
import com.lorsalin.amazing.box.ui.order.frag.OrderDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.ConfirmReceiveRequest;
import app.api.OrderViewModel;
import app.box.ui.ViewModels;
import app.common.CommonUtilsKt;
import app.common.base.status.PageStatus;
import kotlin.Unit;

/** The order list by status, an order's detail, confirming receipt, logistics. */
public class OrderTest extends ShopTest {

    @Test
    public void ordersAreListedUnderTheirStatusTab() {
        // The order list is the one orders("") returns; its second entry belongs to the first
        // goods, so goods.get(1) is the order left on its way.
        List<GoodsDetail> goods = ordered(2);
        OrderItem done = orders("").get(1);
        // Receipt is confirmed through the request before the screen opens, so the tabs load with
        // one completed order.
        receive(done.getId());
        String going = goods.get(1).getGoodsName();

        NavActivity activity = open(4);
        // The first tab shows every order, whatever its status.
        await("all orders", () -> rowNames(activity).size() == 2);
        click(activity, "进行中");
        await("the orders on their way", () -> rowNames(activity).equals(List.of(going)));
        click(activity, "已完成");
        await("the completed orders", () -> rowNames(activity).equals(List.of(done.getGoodsName())));
        // A completed row shows the completed label.
        assertNotNull(text(rows(activity), "已完成"));
    }

    @Test
    public void anOrderRowOpensItsDetail() {
        GoodsDetail goods = ordered(1).get(0);
        OrderItem order = orders("").get(0);

        NavActivity activity = open(4);
        await("the order row", () -> rowNames(activity).size() == 1);
        // A row click opens the detail for that row's order.
        rows(activity).getChildAt(0).performClick();
        OrderDetailFragment detail = WarehouseTest.await(activity, OrderDetailFragment.class);
        // The detail holds the very order the row showed.
        assertEquals(order.getId(), detail.getOrderItem().getId());
        // The order number is written into the goods-info section once the detail's own load
        // answers.
        await("the order's detail", () -> text(detail.mBinding.goodsInfo, order.getOrderNumber()) != null);
        assertNotNull(text(detail.mBinding.getRoot(), goods.getGoodsName()));
        assertNotNull(text(detail.mBinding.goodsInfo, "订单编号"));
    }

    @Test
    public void confirmingReceiptOnARowMovesTheOrderToCompleted() {
        GoodsDetail goods = ordered(1).get(0);
        NavActivity activity = open(4);
        click(activity, "进行中");
        await("the order on its way", () -> rowNames(activity).size() == 1);

        // The row's receipt button asks first; settle lets the dialog show before it is read.
        text(rows(activity), "确认收货").performClick();
        settle(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(text(dialog.getWindow().getDecorView(), "确认收货吗？"));
        // The positive button sends the receipt.
        dialog.findViewById(R.id.tv_positive).performClick();

        // Once received, the order drops out of the tab of orders on their way.
        await("the order gone from on its way", () -> rowNames(activity).isEmpty());
        // Receipt sets the order's status to "3".
        assertEquals("3", orders("").get(0).getStatus());
        click(activity, "已完成");
        await("the order completed", () -> rowNames(activity).equals(List.of(goods.getGoodsName())));
    }

    @Test
    public void confirmingReceiptInTheDetailCompletesTheOrder() {
        ordered(1);
        NavActivity activity = open(4);
        await("the order row", () -> rowNames(activity).size() == 1);
        rows(activity).getChildAt(0).performClick();
        OrderDetailFragment detail = WarehouseTest.await(activity, OrderDetailFragment.class);

        detail.mBinding.tvConfirmReceipt.performClick();
        settle(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(text(dialog.getWindow().getDecorView(), "确认收货吗？"));
        dialog.findViewById(R.id.tv_positive).performClick();
        await("the order received", () -> "3".equals(orders("").get(0).getStatus()));
        // After receipt from the detail, the cached lists per order type are emptied, so the list
        // screen reloads them on return rather than showing the old rows.
        await("the cached rows dropped for a reload", () -> detail.orderViewModel.ordersByType.values().stream().allMatch(List::isEmpty));

        // Back returns to the list, which now reloads and shows the order as completed.
        activity.onBackPressed();
        WarehouseTest.await(activity, MainOrderFragment.class);
        await("the row completed", () -> text(rows(activity), "已完成") != null);
    }

    @Test
    public void theOrdersScreenShowsTheViewOfItsStatus() {
        NavActivity activity = open(4);
        // An error status shows the network-error view in place of the content.
        activity.setStatus(PageStatus.STATUS_NETWORK_ERROR);
        assertTrue(activity.getNetworkErrorView().isShown());
        assertFalse(activity.getContentView().isShown());
        activity.setStatus(PageStatus.STATUS_SUCCESS);
        // On success the content is shown and the root view is not.
        assertFalse(activity.getRootView().isShown());
        assertTrue(activity.getContentView().isShown());
    }

    @Test
    public void logisticsOpensTheCourierQueryAndItsSteps() {
        ordered(1);
        OrderItem order = orders("").get(0);
        NavActivity activity = open(4);
        await("the order row", () -> rowNames(activity).size() == 1);
        text(rows(activity), "查看物流").performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Until the order ships (a minute after pick-up) it has no courier and number: the query names none.
        String com = order.getExpressComp() == null ? "" : order.getExpressComp();
        String nu = order.getCourierNum() == null ? "" : order.getCourierNum();
        // The query ends with the device model from CommonUtilsKt.
        assertEquals("https://m.kuaidi100.com/app/query?com=" + com + "&nu=" + nu + "&coname=" + CommonUtilsKt.getDeviceModel(),
                web.getStringExtra("url"));

        rows(activity).getChildAt(0).performClick();
        OrderDetailFragment detail = WarehouseTest.await(activity, OrderDetailFragment.class);
        // The detail's logistics button builds the same URL as the row's.
        detail.mBinding.btnJumpLogistics.performClick();
        assertEquals(web.getStringExtra("url"), shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        Application app = RuntimeEnvironment.getApplication();
        // Host 102 opens the logistics steps screen in FragmentContainerActivity; the test checks
        // that all three step texts are shown.
        Activity steps = Robolectric.buildActivity(FragmentContainerActivity.class,
                new Intent(app, FragmentContainerActivity.class).putExtra("host", 102)).setup().get();
        settle(steps);
        for (String step : new String[]{"快递已到达广州中转站", "快递已揽件", "平台发货"}) {
            assertNotNull(step, text(steps.getWindow().getDecorView(), step));
        }
    }

    /** Wins goods and picks each up to one address, so each has an order (waiting for shipment). */
    private static List<GoodsDetail> ordered(int count) {
        // Picking up with addAddress's second argument true; every goods item is sent to the same
        // address.
        List<GoodsDetail> goods = winGoods(count);
        AddressDetail address = addAddress("蒋十二", true);
        for (GoodsDetail g : goods) {
            pick(g, address);
        }
        return goods;
    }

    /** Confirms receipt through the app's request (order/receiving/{id}). */
    private static void receive(int orderId) {
        // Sends the app's own receipt request and waits until its callback has run exactly once.
        OrderViewModel model = ViewModels.getOrderModel();
        AtomicInteger received = new AtomicInteger();
        ApiManagerKt.Api(model, new ConfirmReceiveRequest(model, orderId, () -> {
            received.incrementAndGet();
            return Unit.INSTANCE;
        }));
        waitFor("order " + orderId + " received", () -> received.get() == 1);
    }

    /** The list of the order tab shown. */
    private static RecyclerView rows(NavActivity activity) {
        // Settles first, so the pager's current page exists before its fragment is looked up.
        settle(activity);
        // The first child of the primary navigation fragment is the order list screen with the
        // status pager.
        MainOrderFragment main = (MainOrderFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().get(0);
        ViewPager pager = main.mBinding.viewPager;
        // A FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // current item's page can be found by that tag.
        NormalRecyclerViewFragment page = (NormalRecyclerViewFragment) main.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return page.mBinding.recyclerView;
    }

    /** Goods names of the order rows shown, top to bottom. */
    private static List<String> rowNames(NavActivity activity) {
        RecyclerView rv = rows(activity);
        List<String> names = new ArrayList<>();
        // Only attached children are read; rows without a shown goods name are skipped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View name = rv.getChildAt(i).findViewById(R.id.tv_goods_name);
            if (name != null && name.isShown()) {
                names.add(((android.widget.TextView) name).getText().toString());
            }
        }
        return names;
    }
}
