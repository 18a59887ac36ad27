/*
 * Redraws the order-info section of OrderDetailFragment whenever the observed order detail
 * changes. It clears the layout, adds the title, then lets GoodsInfoBuilder add the number and
 * time rows through a RowAdder bound to the same layout.
 */
package app.ui.order;

import androidx.lifecycle.Observer;


import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.OrderDetail;
import com.lorsalin.amazing.box.ui.order.frag.OrderDetailFragment;
import com.lorsalin.amazing.box.widget.module.GoodsInfoLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailObserver implements Observer {
    public final OrderDetailFragment fragment;

    public OrderDetailObserver(OrderDetailFragment orderDetailFragment) {
        this.fragment = orderDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OrderDetailFragment orderDetailFragment = this.fragment;
        OrderDetail orderDetail = (OrderDetail) obj;
        Intrinsics.checkNotNullParameter(orderDetailFragment, "this$0");
        // A null value changes nothing, so the section keeps its previous rows.
        if (orderDetail != null) {
            GoodsInfoLayout goodsInfoLayout = orderDetailFragment.mBinding.goodsInfo;
            GoodsInfoBuilder goodsInfoBuilder = new GoodsInfoBuilder(orderDetail);
            // Throws NullPointerException if the binding has no goodsInfo view.
            Objects.requireNonNull(goodsInfoLayout);
            Intrinsics.checkNotNullParameter(goodsInfoBuilder, "infoBuild");
            // Rebuild the order info section: title first, then the rows
            goodsInfoLayout.removeAllViews();
            // The title, Chinese for "order information", is drawn at size 14 in text_color_1.
            GoodsInfoLayout.addText(goodsInfoLayout, "订单信息", R.color.text_color_1, 14.0f, 0, null, 24);
            goodsInfoBuilder.invoke(new GoodsInfoLayout.RowAdder(goodsInfoLayout));
        }
    }
}
