/*
 * Configures an ApiBuild for confirming receipt of an order. The orderId goes unchanged to
 * orderService.confirmReceive, and the action is wrapped so it runs on success.
 */
package app.api;

import com.lorsalin.amazing.box.api.ApiBuild;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the confirm-receive request for the given order id; runs the action on success.
 */
public final class ConfirmReceiveRequest extends Lambda<Unit> implements Function1<ApiBuild<Object>, Unit> {
    public final OrderViewModel viewModel;
    public final int orderId;
    public final Function0<Unit> action;

    public ConfirmReceiveRequest(OrderViewModel viewModel, int orderId, Function0<Unit> action) {
        super(1);
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.action = action;
    }

    @Override
    public Unit invoke(ApiBuild<Object> it) {
        it.setMethod(viewModel.orderService.confirmReceive(orderId));
        // The call is set before the success handler is registered. ConfirmReceiveCallback drops
        // the response and only runs the action.
        it.onSuccess(new ConfirmReceiveCallback(action));
        return Unit.INSTANCE;
    }
}
