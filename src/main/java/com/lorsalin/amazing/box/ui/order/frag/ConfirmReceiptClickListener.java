/*
 * On a debounced tap in the order detail screen, builds and shows a ConfirmDialog that asks
 * whether to confirm receipt. The cancel button gets no listener. The confirm button gets a
 * ConfirmReceiptDialogListener for the same fragment, which sends the request.
 */
package com.lorsalin.amazing.box.ui.order.frag;

import android.content.Context;
import android.view.View;

import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ConfirmReceiptClickListener implements View.OnClickListener {

    public final Ref.LongRef lastClickHolder;
    public final OrderDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickHolder.element > 450) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            // A new dialog is created on every handled tap. The 450 ms filter keeps a quick double
            // tap from opening two dialogs.
            ConfirmDialog confirmDialog = new ConfirmDialog(context, 0.0f, 2);
            confirmDialog.build();
            confirmDialog.setMessage("确认收货吗？");

            confirmDialog.getBinding().tvNegative.setText("取消");
            confirmDialog.negativeListener = null;

            ConfirmReceiptDialogListener confirmReceiptDialogListener = new ConfirmReceiptDialogListener(fragment);
            confirmDialog.getBinding().tvPositive.setText("确认");
            confirmDialog.positiveListener = confirmReceiptDialogListener;

            // show comes last, after build, the message, both button texts and both listeners are
            // set.
            confirmDialog.show();
            lastClickHolder.element = currentTime;
        }
    }

    public ConfirmReceiptClickListener(Ref.LongRef lastClickHolder, long delay, OrderDetailFragment fragment) {
        this.lastClickHolder = lastClickHolder;
        this.fragment = fragment;
    }
}
