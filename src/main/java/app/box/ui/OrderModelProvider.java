/*
 * Zero-argument function that fetches the OrderViewModel from the provider ViewModelOwner returns
 * for the application. ViewModels caches it in a lazy behind getOrderModel.
 */
package app.box.ui;

import app.api.OrderViewModel;
import app.viewmodel.ViewModelOwner;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderModelProvider extends Lambda<OrderViewModel> implements Function0<OrderViewModel> {

    public static final OrderModelProvider INSTANCE = new OrderModelProvider();

    public OrderModelProvider() {
        super(0);
    }

    @Override
    public OrderViewModel invoke() {
        return (OrderViewModel) ViewModelOwner.SingletonHolder.INSTANCE.getViewModelProvider(Utils.getApp()).get(OrderViewModel.class);
    }
}
