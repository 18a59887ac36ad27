/*
 * Opens a web page that queries parcel tracking for the current order. The address is built from
 * the order's carrier code, its tracking number and the device model, after the usual 450 ms tap
 * filter.
 */
package com.lorsalin.amazing.box.ui.order.frag;

import android.content.Context;
import android.view.View;

import com.lorsalin.amazing.box.entry.OrderItem;
import com.lorsalin.amazing.box.ui.base.WebActivity;

import app.common.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LogisticsClickListener implements View.OnClickListener {

    public final Ref.LongRef lastClickHolder;
    public final OrderDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickHolder.element > 450) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            final Context context = view.getContext();
            final OrderItem orderItem = fragment.getOrderItem();
            // getOrderItem is null when the fragment got no "info" argument. Both fields then
            // start as null and become empty strings below.
            String expressComp = orderItem == null ? null : orderItem.getExpressComp();
            String courierNum = orderItem == null ? null : orderItem.getCourierNum();
            // A missing carrier code or tracking number is left empty, so the query page opens
            // without naming another parcel.
            if (expressComp == null) {
                expressComp = "";
            }
            if (courierNum == null) {
                courierNum = "";
            }
            final String deviceModel = CommonUtilsKt.getDeviceModel();
            // Parts are joined in a fixed order: carrier as com, number as nu, device model as
            // coname. For carrier "ab" and number "123", the query reads com=ab&nu=123&coname=
            // followed by the model.
            StringBuilder sb = new StringBuilder();
            sb.append("https://m.kuaidi100.com/app/query?com=");
            sb.append(expressComp);
            sb.append("&nu=");
            sb.append(courierNum);
            sb.append("&coname=");
            sb.append(deviceModel);
            // WebActivity is started from the tapped view's context.
            WebActivity.start(context, sb.toString(), "物流信息查询");
            lastClickHolder.element = currentTime;
        }
    }

    public LogisticsClickListener(Ref.LongRef lastClickHolder, long delay, OrderDetailFragment fragment) {
        this.lastClickHolder = lastClickHolder;
        this.fragment = fragment;
    }
}
