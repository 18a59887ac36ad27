/*
 * Adds two labelled rows to an order's goods-info section, the order number and then the order
 * time, both taken from the OrderDetail captured at construction.
 */
package app.ui.order;

import com.lorsalin.amazing.box.entry.OrderDetail;
import com.lorsalin.amazing.box.widget.module.GoodsInfoLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoodsInfoBuilder extends Lambda<Unit> implements Function1<GoodsInfoLayout.RowAdder, Unit> {
    public final OrderDetail detail;

    public GoodsInfoBuilder(OrderDetail orderDetail) {
        super(1);
        this.detail = orderDetail;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(GoodsInfoLayout.RowAdder rowAdder) {
        Intrinsics.checkNotNullParameter(rowAdder, "$this$initGoodsInfo");
        // Rows appear in call order, so the number comes before the time. The labels are Chinese
        // for "order number" and "order time".
        rowAdder.addRow("订单编号", this.detail.getOrderNumber());
        rowAdder.addRow("下单时间", this.detail.getOrderTime());
        return Unit.INSTANCE;
    }
}
