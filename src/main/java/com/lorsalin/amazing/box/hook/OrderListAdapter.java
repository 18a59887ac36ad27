/*
 * Binds order rows to item_order and turns clicks into three actions: confirming receipt through a
 * dialog, opening the parcel tracking page in WebActivity, and moving to the order detail screen.
 * When a binding is created, onBindingCreated gives both action buttons their rounded backgrounds.
 * bindItem then hands the order to the binding and passes the row and both buttons to
 * bindClickListeners with that order. onViewClicked handles a click by the id of the clicked view.
 * The host page is shared by all rows, and it supplies both the confirm action's page and the
 * navController.
 */
package com.lorsalin.amazing.box.hook;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridavio.common.base.BaseStatusBindingAdapter;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.OrderItem;
import com.lorsalin.amazing.box.ui.base.WebActivity;

import app.databinding.ItemOrderBaseBinding;
import app.order.ConfirmReceiptAction;
import app.order.OrderListPage;
import app.common.CommonUtilsKt;
import app.dialog.ConfirmDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Order row adapter. It keeps the view model because clicks need it to build the confirm action
 * and to reach its navController.
 */
public final class OrderListAdapter extends BaseStatusBindingAdapter {
    /**
     * The page is held for as long as the adapter lives. Its navController is read at each click,
     * so a value set after construction is still seen.
     */
    public final OrderListPage host;

    public OrderListAdapter(OrderListPage orderListPage, ArrayList<OrderItem> arrayList) {
        super(arrayList);
        this.host = orderListPage;
    }

    @Override // com.pridavio.common.base.BaseStatusBindingAdapter
    public int getLayoutId(int viewType) {
        return R.layout.item_order;
    }

    @Override // com.pridavio.common.base.BaseStatusBindingAdapter
    public void onBindingCreated(ViewDataBinding binding) {
        // The binding is cast to ItemOrderBaseBinding, so item_order must produce that binding
        // class. A null binding leaves both buttons untouched.
        ItemOrderBaseBinding itemBinding = (ItemOrderBaseBinding) binding;
        TextView func2Button;
        TextView func1Button = null;
        if (itemBinding == null) {
            func2Button = null;
        } else {
            func2Button = itemBinding.btnOrderFunc2;
        }
        if (func2Button != null) {
            // Button 2 gets a transparent fill with a rounded corner of 3 and a 1-unit
            // app_bg_color stroke.
            float cornerRadius = CommonUtilsKt.toScreenPx(3);
            float strokeWidth = CommonUtilsKt.toScreenPx(1);
            Application application = Utils.getApp();
            Intrinsics.checkNotNullExpressionValue(application, "getApp()");
            Intrinsics.checkNotNullParameter(application, "context");
            Intrinsics.checkNotNullParameter(application, "context");
            // Both gradient stops use this one colour, so the gradient draws a flat transparent
            // fill and only the stroke and corners show.
            int transparent = ContextCompat.getColor(application, android.R.color.transparent);
            GradientDrawable outline = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{transparent, transparent});
            outline.setCornerRadius(cornerRadius);
            Application application2 = Utils.getApp();
            Intrinsics.checkNotNullExpressionValue(application2, "getApp()");
            Intrinsics.checkNotNullParameter(application2, "context");
            Intrinsics.checkNotNullParameter(application2, "context");
            // The stroke width is cast to int, which drops any fraction of the converted width.
            outline.setStroke((int) strokeWidth, ContextCompat.getColor(application2, R.color.app_bg_color));
            // Each button gets a new GradientDrawable of its own, so no two buttons or rows share
            // a background object.
            func2Button.setBackground(outline);
        }
        if (itemBinding != null) {
            func1Button = itemBinding.btnOrderFunc1;
        }
        // Button 1 gets a solid app_bg_color fill with the same corner radius and no stroke.
        if (func1Button != null) {
            float cornerRadius = CommonUtilsKt.toScreenPx(3);
            Application application = Utils.getApp();
            Intrinsics.checkNotNullExpressionValue(application, "getApp()");
            Intrinsics.checkNotNullParameter(application, "context");
            Intrinsics.checkNotNullParameter(application, "context");
            int fillColor = ContextCompat.getColor(application, R.color.app_bg_color);
            GradientDrawable fill = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{fillColor, fillColor});
            fill.setCornerRadius(cornerRadius);
            func1Button.setBackground(fill);
        }
    }

    @Override // com.pridavio.common.base.BaseStatusBindingAdapter
    public void bindItem(ViewDataBinding binding, Object item, int position, BaseViewHolder holder) {
        // The item must be an OrderItem. Its null check runs even when the binding is null.
        ItemOrderBaseBinding itemBinding = (ItemOrderBaseBinding) binding;
        OrderItem orderItem = (OrderItem) item;
        Intrinsics.checkNotNullParameter(orderItem, "item");
        if (itemBinding != null) {
            // The order reaches the row's data binding through setOrderItem.
            itemBinding.setOrderItem(orderItem);
        }
        // Registers the root and both buttons as click targets for this item. Entries are null
        // when the binding is null.
        bindClickListeners(new View[]{itemBinding == null ? null : itemBinding.rootLayout, itemBinding == null ? null : itemBinding.btnOrderFunc1, itemBinding == null ? null : itemBinding.btnOrderFunc2}, orderItem);
    }

    @Override // com.pridavio.common.base.BaseStatusBindingAdapter
    public void onViewClicked(View view, Object item) {
        // The cast lets a null item through; only the func_2 branch below guards against a null
        // order.
        OrderItem orderItem = (OrderItem) item;
        Intrinsics.checkNotNullParameter(view, "view");
        String courierNum = null;
        // Dispatches on the clicked view's id, and any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_order_func_1:
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                // Asks for confirmation first. The positive button runs ConfirmReceiptAction with the
                // host and this order. No negative action is set.
                ConfirmDialog confirmDialog = new ConfirmDialog(context, 0.0f, 2);
                // build() is called before the message and the button labels are written through
                // getBinding().
                confirmDialog.build();
                confirmDialog.setMessage("确认收货吗？");
                confirmDialog.getBinding().tvNegative.setText("取消");
                confirmDialog.negativeListener = null;
                OrderListPage orderListPage = this.host;
                // The action captures the host page and this order when the dialog is set up, not
                // when the positive button is pressed.
                ConfirmReceiptAction confirmReceiptAction = new ConfirmReceiptAction(orderListPage, orderItem);
                confirmDialog.getBinding().tvPositive.setText("确认");
                confirmDialog.positiveListener = confirmReceiptAction;
                confirmDialog.show();
                return;
            case R.id.btn_order_func_2:
                Context context2 = view.getContext();
                // A null order gives a null company and a null number. For example, company null
                // with number 123 ends up as an empty com value and nu=123.
                String expressComp = orderItem == null ? null : orderItem.getExpressComp();
                if (orderItem != null) {
                    courierNum = orderItem.getCourierNum();
                }
                // Builds the tracking query. A null company or courier number is left empty, so both
                // parameters are always present. The device model goes in as coname.
                StringBuilder sb = new StringBuilder();
                sb.append("https://m.kuaidi100.com/app/query?com=");
                sb.append(expressComp == null ? "" : expressComp);
                sb.append("&nu=");
                sb.append(courierNum == null ? "" : courierNum);
                sb.append("&coname=");
                sb.append(CommonUtilsKt.getDeviceModel());
                // WebActivity opens the built address under a fixed page title.
                WebActivity.start(context2, sb.toString(), "物流信息查询");
                return;
            case R.id.group_root:
                // navController is read from the host at click time, so it can be null if the page
                // has none at that moment.
                NavController navController = this.host.navController;
                // With no navController the click is ignored. Otherwise the order travels under
                // "info" as a Parcelable.
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("info", orderItem);
                    // The bundle is sent with the navigation action from the order list to the
                    // order detail destination.
                    navController.navigate(R.id.action_mainOrderFragment_to_orderDetailFragment, bundle);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
