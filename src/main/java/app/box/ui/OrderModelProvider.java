package app.box.ui;

import app.api.OrderViewModel;
import app.viewmodel.ViewModelOwner;

import l.n.b.Function0;
import l.n.c.Lambda;

public final class OrderModelProvider extends Lambda implements Function0<OrderViewModel> {

    public static final OrderModelProvider INSTANCE = new OrderModelProvider();

    public OrderModelProvider() {
        super(0);
    }

    @Override
    public OrderViewModel invoke() {
        return (OrderViewModel) ViewModelOwner.SingletonHolder.getViewModelProvider(h.t.a.l()).a(OrderViewModel.class);
    }
}
