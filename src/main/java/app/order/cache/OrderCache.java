/*
 * Holds order lists per OrderType in memory. RefreshOrdersAction stores or updates lists in
 * ordersByType, and clearOrdersExcept empties them in place. orderTypes yields every OrderType
 * constant, loaded once on first access through OrderTypeLoader.
 */
package app.order.cache;

import com.lorsalin.amazing.box.entry.OrderItem;
import com.lorsalin.amazing.box.ui.order.frag.MainOrderFragment;

import app.api.OrderViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderCache extends OrderViewModel {
    public final HashMap<MainOrderFragment.OrderType, ArrayList<OrderItem>> ordersByType = new HashMap<>();
    public final Lazy<MainOrderFragment.OrderType[]> orderTypes = LazyKt.lazy(OrderTypeLoader.INSTANCE);

    // Clears every cached list, except the one whose type value equals the given non-empty value.
    public final void clearOrdersExcept(String value) {
        Iterator<Map.Entry<MainOrderFragment.OrderType, ArrayList<OrderItem>>> it = this.ordersByType.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<MainOrderFragment.OrderType, ArrayList<OrderItem>> entry = it.next();
            boolean isBlank = true;
            if (value != null) {
                if (value.length() != 0) {
                    isBlank = false;
                }
            }
            // Lists are emptied, not removed, so the keys stay and callers holding a list see it
            // empty. For example, with "2" only the type whose value is "2" keeps its items.
            if (isBlank || !Intrinsics.areEqual(value, entry.getKey().value)) {
                entry.getValue().clear();
            }
        }
    }
}
