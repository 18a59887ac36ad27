/*
 * Runs when receipt is confirmed in the dialog. It sends a ConfirmReceiveRequest for the current
 * order through ApiManagerKt.Api, and passes a ReloadAction as the request's callback.
 */
package com.lorsalin.amazing.box.ui.order.frag;

import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.entry.BaseInfo;

import app.api.ConfirmReceiveRequest;
import app.order.cache.OrderCache;
import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmReceiptDialogListener implements ConfirmDialog.ConfirmListener {
    public final OrderDetailFragment fragment;

    @Override
    public void onConfirm() {
        final OrderCache orderCache = fragment.orderViewModel;
        // Nothing is sent while orderViewModel is still null. An order missing from the arguments
        // is sent as id 0.
        if (orderCache != null) {
            final BaseInfo info = fragment.getOrderItem();
            final int id = info == null ? 0 : info.getId();
            final ReloadAction reloadAction = new ReloadAction(fragment);
            Intrinsics.checkNotNullParameter(reloadAction, "call");
            ApiManagerKt.Api(orderCache, new ConfirmReceiveRequest(orderCache, id, reloadAction));
        }
    }

    public ConfirmReceiptDialogListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }
}
