/*
 * Function that supplies every OrderType enum constant, in declaration order, for OrderCache's
 * lazy orderTypes. One shared INSTANCE serves all caches, and each lazy keeps its first result.
 */
package app.order.cache;

import com.lorsalin.amazing.box.ui.order.frag.MainOrderFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderTypeLoader extends Lambda<MainOrderFragment.OrderType[]> implements Function0<MainOrderFragment.OrderType[]> {
    public static final OrderTypeLoader INSTANCE = new OrderTypeLoader();

    public OrderTypeLoader() {
        super(0);
    }

    @Override
    public final MainOrderFragment.OrderType[] invoke() {
        return MainOrderFragment.OrderType.class.getEnumConstants();
    }
}
