/*
 * Forwards a received list of OrderItem to the stored callback. invoke only casts List<? extends
 * OrderItem> to List<OrderItem>, which creates no copy, so the callback gets the same list object;
 * OrderListRequest registers it as the success handler for the order-list call.
 */
package app.api;

import com.lorsalin.amazing.box.entry.OrderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * OrderListCallback 是一个处理订单列表数据的 Function1 实现类。
 *
 * @param callback 用于处理订单列表的回调函数
 */
public final class OrderListCallback extends Lambda<Unit> implements Function1<List<? extends OrderItem>, Unit> {

    // 处理订单列表的回调函数
    public final Function1<List<OrderItem>, Unit> callback;

    // 将订单列表转交给回调函数
    @Override
    public Unit invoke(List<? extends OrderItem> obj) {
        // obj 预期是一个订单列表
        List<OrderItem> orderList = (List<OrderItem>) obj;
        // 调用回调函数处理订单列表
        callback.invoke(orderList);

        // 返回 Unit 表示操作成功
        return Unit.INSTANCE;
    }

    // 构造函数，初始化回调函数
    public OrderListCallback(Function1<? super List<OrderItem>, Unit> callback) {
        super(1);
        this.callback = (Function1<List<OrderItem>, Unit>) callback;
    }
}
