/*
 * A dialog listener created for one order. On confirm, it builds a confirm-receive request with
 * that order's id and a callback that will refresh the owning list page.
 */
package app.order;

import app.api.ConfirmReceiveRequest;
import app.order.cache.OrderCache;
import app.dialog.ConfirmDialog;

import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.entry.OrderItem;

/**
 * Runs when the confirm dialog is accepted. It sends a confirm-receive request for this order.
 */
public final class ConfirmReceiptAction implements ConfirmDialog.ConfirmListener {

    /**
     * The page supplies the OrderCache for the request and is later refreshed by the callback.
     */
    public final OrderListPage owner;

    public final OrderItem orderItem;

    public ConfirmReceiptAction(OrderListPage owner, OrderItem orderItem) {
        this.owner = owner;
        this.orderItem = orderItem;
    }

    @Override
    public void onConfirm() {
        // The same OrderCache is passed both to ApiManagerKt.Api and to the request itself.
        OrderCache model = owner.model;
        // A null orderItem sends id 0 instead of throwing.
        int orderId = orderItem == null ? 0 : orderItem.getId();
        // A new callback is made for each confirmation, tied to the same page.
        ConfirmReceiptCallback callback = new ConfirmReceiptCallback(owner);
        ApiManagerKt.Api(model, new ConfirmReceiveRequest(model, orderId, callback));
    }
}
