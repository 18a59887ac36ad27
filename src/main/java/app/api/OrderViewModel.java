package app.api;

import androidx.lifecycle.ViewModel;

import com.lorsalin.amazing.box.api.ApiManager;
import com.lorsalin.amazing.box.api.OrderService;

/**
 * OrderViewModel 是 ViewModel 的一种实现，主要用于处理订单相关数据。
 * 它通过 OrderService 提供了订单数据的属性和方法。
 */
public class OrderViewModel extends ViewModel {

    // 用于获取订单相关的数据
    public final OrderService orderService;

    /**
     * The service is fetched once at construction and kept for the lifetime of this ViewModel.
     */
    public OrderViewModel() {
        // 从 ApiManager 获取订单服务实例
        this.orderService = ApiManager.INSTANCE.getOrderService();
    }
}
