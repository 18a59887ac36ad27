/*
 * Callback that takes a fetched order list for one OrderType, merges it into the OrderCache, and
 * passes a list on to the caller's callback. isEmpty chooses between replacing the cached list
 * with a new one and updating the existing list in place.
 */
package app.order.cache;

import com.lorsalin.amazing.box.entry.OrderItem;
import com.lorsalin.amazing.box.ui.order.frag.MainOrderFragment;

import app.common.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshOrdersAction extends Lambda<Unit> implements Function1<List<? extends OrderItem>, Unit> {
    public final OrderCache cache;
    public final MainOrderFragment.OrderType orderType;
    public final Function1<List<OrderItem>, Unit> callback;
    public final boolean isRefresh;
    public final boolean isEmpty;

    public RefreshOrdersAction(boolean isRefresh, boolean isEmpty, OrderCache cache, MainOrderFragment.OrderType orderType, Function1<? super List<OrderItem>, Unit> callback) {
        super(1);
        this.cache = cache;
        this.orderType = orderType;
        // Widening the callback's "? super" parameter is an unchecked cast; because generics are
        // erased, no check happens at runtime here.
        this.callback = (Function1<List<OrderItem>, Unit>) (Function1) callback;
        this.isRefresh = isRefresh;
        this.isEmpty = isEmpty;
    }

    @Override
    public Unit invoke(List<? extends OrderItem> list) {
        Intrinsics.checkNotNullParameter(new StringBuilder("refresh:").append(this.isRefresh).append(",empty:").append(this.isEmpty).append(",data_size:").append(list == null ? 0 : list.size()).toString(), "content");
        // A new list replaces any cached one, so lists handed out earlier keep their old contents
        // and are no longer in the map.
        if (this.isEmpty) {
            Map<MainOrderFragment.OrderType, ArrayList<OrderItem>> ordersByType = this.cache.ordersByType;
            ArrayList<OrderItem> arrayList = new ArrayList<>();
            CommonUtilsKt.replaceAllItems(arrayList, list, true);
            ordersByType.put(orderType, arrayList);
        } else {
            ArrayList<OrderItem> cachedOrders = this.cache.ordersByType.get(this.orderType);
            // If no list is cached for the type, nothing is stored and the data reaches only the
            // callback.
            if (cachedOrders != null) {
                CommonUtilsKt.replaceAllItems(cachedOrders, list, true);
            }
        }
        // Without new data, hand back what is cached for this type (or an empty list).
        if (list == null) {
            list = this.cache.ordersByType.get(this.orderType);
            if (list == null) {
                // This empty list isn't put into the map, so each such call builds a new one.
                list = new ArrayList<>();
            }
        }
        this.callback.invoke((List<OrderItem>) list);
        return Unit.INSTANCE;
    }
}
