/*
 * Supplies the order items for one status tab to the shared list component. loadData matches the
 * status argument against the model's order types. It then either starts a server request, whose
 * RefreshOrdersAction calls back later, or hands over a copy of the cached orders at once. Both
 * routes end in ItemsCallback, which refills the orders list that the lazily built adapter already
 * holds. The status is read from the host on each load.
 */
package app.order;

import android.os.Bundle;

import com.pridavio.common.base.BaseBindingAdapter;
import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.entry.OrderItem;
import com.lorsalin.amazing.box.hook.OrderListAdapter;
import com.lorsalin.amazing.box.ui.order.frag.MainOrderFragment;

import app.api.OrderListRequest;
import app.box.ui.ViewModels;
import app.common.CommonUtilsKt;
import app.order.cache.OrderCache;
import app.order.cache.RefreshOrdersAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * List component for one order status. The adapter and this class share the same orders list, and
 * every load refills that list in place.
 */
public final class OrderListPage extends BaseListComponent<OrderCache, OrderItem> {
   /**
    * The shared OrderCache: it supplies the order types and the cached orders per type, and it is
    * passed to every request.
    */
   public final OrderCache model;

   /**
    * Final and refilled in place, never reassigned, because the adapter is built around this exact
    * list.
    */
   public final ArrayList<OrderItem> orders;

   /**
    * Holds an OrderListAdapter, which is built on the first getValue call.
    */
   public final Lazy adapterLazy;

   /**
    * The first call builds the adapter through AdapterFactory; later calls return the same
    * instance.
    */
   @Override
   public BaseBindingAdapter getAdapter() {
      return (OrderListAdapter)this.adapterLazy.getValue();
   }

   @Override
   public boolean isAutoLoad() {
      return true;
   }

   @Override
   public boolean drawsFirstDivider() {
      return true;
   }

   /**
    * The divider is 12 units, converted with toScreenPx.
    */
   @Override
   public float getDividerSize() {
      return CommonUtilsKt.toScreenPx(12);
   }

   /**
    * Delivers either a server result or a snapshot of the cached orders for the current status. A
    * status that matches no known order type yields an empty list and sends no request.
    */
   @Override
   public void loadData(int page, boolean isRefresh, Function1<? super Integer, Unit> callback) {
      // Read once per load; it is "" when there is no host or no "type" argument.
      String statusType = this.getStatusType();
      // Both sources end here. It refills the shared list, reports the loaded page, then updates
      // the adapter's status view.
      final class ItemsCallback extends Lambda<Unit> implements Function1<List<? extends OrderItem>, Unit> {
         ItemsCallback() {
            super(1);
         }

         @Override
         public Unit invoke(List<? extends OrderItem> it) {
            // The list keeps its identity; only its contents change.
            CommonUtilsKt.replaceAllItems(OrderListPage.this.orders, it, true);
            // The loaded page number is reported only after the list holds the new items.
            callback.invoke(page);
            ((OrderListAdapter)OrderListPage.this.adapterLazy.getValue()).updateStatus(true);
            return Unit.INSTANCE;
         }
      }

      ItemsCallback itemsCallback = new ItemsCallback();
      // The first type whose value equals the status wins; Intrinsics.areEqual also handles null.
      MainOrderFragment.OrderType[] mStatusList = (MainOrderFragment.OrderType[])model.orderTypes.getValue();

      MainOrderFragment.OrderType orderType = null;
      for (MainOrderFragment.OrderType tpe : mStatusList) {
         if (Intrinsics.areEqual(tpe.value, statusType)) {
            orderType = tpe;
            break;
         }
      }

      List<OrderItem> items;
      // Example: a status of "" with no type valued "" leaves orderType null, so an empty list is
      // delivered at once and no request is sent.
      if (orderType == null) {
         items = new ArrayList<>();
      } else {
         Collection<OrderItem> cached = model.ordersByType.get(orderType);
         // A missing or empty cache entry counts as empty and forces a server load, even when
         // isRefresh is false.
         boolean isLocalEmpty = cached == null || cached.isEmpty();

         // Load from the server on refresh or when nothing is cached for this status
         if (isRefresh || isLocalEmpty) {
            // The request answers through itemsCallback later, so this path returns before the
            // synchronous delivery at the end.
            RefreshOrdersAction updateLocalCache = new RefreshOrdersAction(isRefresh, isLocalEmpty, model, orderType, itemsCallback);
            // RefreshOrdersAction gets both flags, the model, the type and itemsCallback;
            // itemsCallback is the only route back to the list on this path.
            ApiManagerKt.ApiList(model, new OrderListRequest(model, "", statusType, updateLocalCache));
            return;
         }

         StringBuilder builder = new StringBuilder().append("refresh:").append(isRefresh).append(",empty:").append(isLocalEmpty)
               .append(",data_size:");
         ArrayList<OrderItem> sizeSource = model.ordersByType.get(orderType);
         // Summary of the cache state; not used further
         String content = builder.append(sizeSource != null ? sizeSource.size() : 0).toString();
         ArrayList<OrderItem> cachedOrders = model.ordersByType.get(orderType);
         // This check cannot fail here: the same entry was non-empty a few lines above, and
         // otherwise the server path would have returned.
         Intrinsics.checkNotNull(cachedOrders);
         // This is a copy, so later changes to the cache do not alter the list handed to the
         // adapter.
         items = CollectionsKt.toList(cachedOrders);
      }

      // Example: a load that is not a refresh, with three cached orders, delivers a copy of those
      // three synchronously.
      itemsCallback.invoke(items);
   }

   /**
    * The status comes from the host's "type" argument. A missing host, bundle or value falls back
    * to an empty string.
    */
   public final String getStatusType() {
      // The host is read fresh each time, so a page that is not yet attached yields "".
      ListHost host = this.host;
      Bundle arguments;
      if (host == null) {
         arguments = null;
      } else {
         arguments = host.getArguments();
      }

      if (arguments != null) {
         String stringParam = arguments.getString("type");
         if (stringParam != null) {
            return stringParam;
         }
      }

      return "";
   }

   /**
    * orders is created before the lazy adapter, so the factory always finds it.
    */
   public OrderListPage(OrderCache model) {
      super();
      this.model = model;
      ViewModels.getAddressModel();
      this.orders = new ArrayList<>();
      // The adapter is built on first use, after orders exists, so it binds the same list that
      // loadData refills.
      this.adapterLazy = LazyKt.lazy(new AdapterFactory());
   }

   private final class AdapterFactory extends Lambda<OrderListAdapter> implements Function0<OrderListAdapter> {
      AdapterFactory() {
         super(0);
      }

      @Override
      public OrderListAdapter invoke() {
         ArrayList<OrderItem> orders = OrderListPage.this.orders;
         OrderListAdapter adapter = new OrderListAdapter(OrderListPage.this, orders);
         // Each adapter gets an OrderItemClick tied to this page as its item listener.
         adapter.itemListener = new OrderItemClick(OrderListPage.this);
         return adapter;
      }
   }
}
