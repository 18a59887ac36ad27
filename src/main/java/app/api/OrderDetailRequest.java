package app.api;

import com.lorsalin.amazing.box.api.ApiBuild;
import com.lorsalin.amazing.box.entry.OrderDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * OrderDetailRequest 是一个用于发起订单详情请求的 Function1 实现类。
 * 接受一个 Function1 类型的参数 callback，用于处理订单详情数据的回调。
 */
public final class OrderDetailRequest extends Lambda<Unit> implements Function1<ApiBuild<OrderDetail>, Unit> {

    public final OrderViewModel viewModel;
    public final int orderId;
    public final Function1<OrderDetail, Unit> callback;

    public OrderDetailRequest(OrderViewModel viewModel, int orderId, Function1<? super OrderDetail, Unit> callback) {
        super(1);
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.callback = (Function1<OrderDetail, Unit>) callback;
    }

    /**
     * orderId is sent as-is to getOrderDetail. OrderDetailCallback forwards the result to
     * callback.
     */
    @Override
    public Unit invoke(ApiBuild<OrderDetail> apiBuild) {
        // apiBuild 是订单详情请求的构建器
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiBuild, "$this$Api");

        // 设置发起订单详情请求的方法
        apiBuild.setMethod(viewModel.orderService.getOrderDetail(orderId));

        // 设置请求成功时的回调处理
        // The method is set before the success handler is registered on the same builder.
        apiBuild.onSuccess(new OrderDetailCallback(callback));

        // 返回 Unit 表示操作成功
        return Unit.INSTANCE;
    }
}
