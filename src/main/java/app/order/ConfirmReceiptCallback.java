/*
 * A Kotlin no-argument callback run after a confirm-receive request. It trims the page's order
 * cache to the current status and asks the host list to refresh.
 */
package app.order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmReceiptCallback extends Lambda<Unit> implements Function0<Unit> {

    public final OrderListPage owner;

    public ConfirmReceiptCallback(OrderListPage owner) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
    }

    /**
     * Always returns Unit.INSTANCE, whether or not a host was refreshed.
     */
    @Override
    public Unit invoke() {
        OrderListPage page = owner;
        // The cache is changed before the refresh, so the reload cannot see the old cached orders.
        page.model.clearOrdersExcept(page.getStatusType());
        // If no host is attached, nothing is refreshed.
        ListHost host = owner.host;
        if (host != null) {
            host.refresh();
        }
        return Unit.INSTANCE;
    }

}
