package app.api;

import com.lorsalin.amazing.box.api.ApiListBuild;
import com.lorsalin.amazing.box.entry.OrderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * OrderListRequest 是一个用于发起订单列表请求的 Function1 实现类。
 * 接受一个 Function1 类型的参数 callback，用于处理订单列表数据
 */
public final class OrderListRequest extends Lambda<Unit> implements Function1<ApiListBuild<OrderItem>, Unit> {

    public final OrderViewModel viewModel;
    public final String searchKey;
    public final String status;
    public final Function1<List<OrderItem>, Unit> callback;

    public OrderListRequest(OrderViewModel viewModel, String searchKey, String status, Function1<? super List<OrderItem>, Unit> callback) {
        super(1);
        this.viewModel = viewModel;
        this.searchKey = searchKey;
        this.status = status;
        this.callback = (Function1<List<OrderItem>, Unit>) callback;
    }

    /**
     * The search key and status are forwarded unchanged to getMineOrderList. The success handler
     * wraps callback so that it receives the list.
     */
    @Override
    public Unit invoke(ApiListBuild<OrderItem> apiListBuild) {
        // apiListBuild 是订单列表请求的构建器
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiListBuild, "$this$ApiList");

        // 设置发起订单列表请求的方法
        apiListBuild.setMethod(viewModel.orderService.getMineOrderList(searchKey, status));

        // 设置请求成功时的回调处理
        // The method is set before the success handler is registered on the same builder.
        apiListBuild.onSuccess(new OrderListCallback(callback));

        // 返回 Unit 表示操作成功
        return Unit.INSTANCE;
    }
}
