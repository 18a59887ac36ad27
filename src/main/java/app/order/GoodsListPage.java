/*
 * Loads GoodsDetail rows filtered by a status tab, with auto-load turned on. loadData sends a
 * GoodsListRequest through ApiManagerKt.ApiList using the current statusFilter. The request's
 * result callback replaces the contents of goods, sets the adapter status and then reports the
 * page to the caller. The header TabBar's FilterSelectedListener rewrites statusFilter and asks
 * host to refresh. The adapter is built lazily and receives both this page and goods.
 */
package app.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pridavio.common.base.BaseBindingAdapter;
import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.entry.GoodsDetail;
import com.lorsalin.amazing.box.hook.GoodsListAdapter;

import app.api.GoodsListRequest;
import app.api.OrderViewModel;
import app.common.CommonUtilsKt;
import app.ui.tabs.TabBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoodsListPage extends BaseListComponent<OrderViewModel, GoodsDetail> {

    public final OrderViewModel model;

    /**
     * Starts as null, the value the first tab maps to, so the first load sends the same filter as
     * choosing the first tab.
     */
    public String statusFilter;

    public final ArrayList<GoodsDetail> goods = new ArrayList<>();

    public final Lazy<GoodsListAdapter> adapterLazy = LazyKt.lazy(new AdapterFactory());

    public GoodsListPage(OrderViewModel model) {
        this.model = model;
    }

    @Override
    public BaseBindingAdapter<?, GoodsDetail> getAdapter() {
        return adapterLazy.getValue();
    }

    @Override
    public void loadData(int page, boolean isAutoRefresh, Function1<? super Integer, Unit> call) {
        OrderViewModel viewModel = model;
        // statusFilter is read once here, so a tab change made during a load only affects the next
        // load.
        String filter = statusFilter;

        final class ResultCallback extends Lambda<Unit> implements Function1<List<? extends GoodsDetail>, Unit> {

            ResultCallback() {
                super(1);
            }

            @Override
            public Unit invoke(List<? extends GoodsDetail> goodsDetails) {
                // Results are written into goods before updateStatus and call run, so both see the
                // new contents.
                CommonUtilsKt.replaceAllItems(goods, goodsDetails, true);
                adapterLazy.getValue().updateStatus(true);
                // The page reported is the one this load started with, captured from the enclosing
                // method.
                call.invoke(page);
                return Unit.INSTANCE;
            }
        }

        ResultCallback resultCallback = new ResultCallback();
        // The request carries the view model, an empty string argument, the captured filter, and
        // the callback that finishes this load.
        ApiManagerKt.ApiList(viewModel, new GoodsListRequest(viewModel, "", filter, resultCallback));
    }

    @Override
    public boolean isAutoLoad() {
        // This is the only page in this package that turns auto-load on.
        return true;
    }

    @Override
    public float getDividerSize() {
        return CommonUtilsKt.toScreenPx(12);
    }

    @Override
    public View createHeaderView(ViewGroup group) {
        Context context = group.getContext();
        TabBar tabBar = new TabBar(context, null);
        tabBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabBar.setPadding(
                (int) CommonUtilsKt.toScreenPx(14),
                (int) CommonUtilsKt.toScreenPx(18),
                0,
                (int) CommonUtilsKt.toScreenPx(18)
        );
        // 掩码 2：第二个参数（选中项）取默认值
        TabBar.setTabs(tabBar, new String[]{"全部","未提取","已提取"}, 0, new FilterSelectedListener(), 2);
        return tabBar;
    }

    private final class AdapterFactory extends Lambda<GoodsListAdapter> implements Function0<GoodsListAdapter> {

        AdapterFactory() {
            super(0);
        }

        @Override
        public GoodsListAdapter invoke() {
            // Unlike the other adapters in this package, this one also receives the page itself
            // along with goods.
            return new GoodsListAdapter(GoodsListPage.this, goods);
        }
    }

    private final class FilterSelectedListener extends Lambda<Unit> implements Function1<Integer, Unit> {

        FilterSelectedListener() {
            super(1);
        }

        @Override
        public Unit invoke(Integer it) {
            // 0：全部（不过滤），1：未提取，其余：已提取
            statusFilter = switch (it) {
                // Unboxing it for the switch throws NullPointerException if a null index is
                // passed.
                case 0 -> null;
                case 1 -> "0";
                // Any index other than 0 or 1 lands here, including indexes beyond the three tabs.
                default -> "1,2,3";
            };
            // host may not be set yet. In that case no refresh happens, and the new statusFilter waits
            // for the next load.
            ListHost listHost = host;
            if (listHost != null) {
                listHost.refresh();
            }
            return Unit.INSTANCE;
        }
    }
}
