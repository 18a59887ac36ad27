/*
 * Success handler that hands the received OrderDetail unchanged to the stored callback and returns
 * Unit; OrderDetailRequest registers it to route a fetched order detail to its caller.
 */
package app.api;

import com.lorsalin.amazing.box.entry.OrderDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailCallback extends Lambda<Unit> implements Function1<OrderDetail, Unit> {

    public final Function1<OrderDetail, Unit> callback;

    @Override
    public Unit invoke(OrderDetail orderDetail) {
        // 调用回调函数，并传入 orderDetail
        this.callback.invoke(orderDetail);

        return Unit.INSTANCE;
    }

    public OrderDetailCallback(Function1<? super OrderDetail, Unit> callback) {
        super(1);
        this.callback = (Function1<OrderDetail, Unit>) callback;
    }
}
