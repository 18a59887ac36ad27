/*
 * Declares the abstract view holder for the order detail screen. Its constructor receives fifteen
 * views but keeps only seven of them, together with the OrderItem that setOrderItem assigns. The
 * group, address, truck, logistics line and address and logistics text views are accepted but not
 * stored. A concrete binding maps the layout and passes the views in by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.entry.OrderItem;
import com.lorsalin.amazing.box.widget.module.GoodsInfoLayout;

public abstract class FragOrderDetailBaseBinding extends ViewDataBinding {
    public final TextView btnJumpLogistics;
    public final GoodsInfoLayout goodsInfo;
    public final ImageView ivGoodsCover;
    /**
     * The order this row shows. Set it through setOrderItem, which marks it dirty so the views are
     * redrawn.
     */
    public OrderItem mOrderItem;
    public final NavigationView navTitle;
    public final TextView tvConfirmReceipt;
    public final TextView tvGoodsName;
    public final TextView tvGoodsSpecs;

    /**
     * Parameter order differs from field order, with the confirm-receipt view first. The subclass
     * passes views by array position, so both must change together.
     */
    public FragOrderDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView tvConfirmReceipt, TextView btnJumpLogistics, GoodsInfoLayout goodsInfo, LinearLayout groupOrderAction, ImageView ivAddress, ImageView ivGoodsCover, ImageView ivTruck, View lineLogistics, NavigationView navTitle, TextView tvAddressDate, TextView tvAddressTitle, TextView tvGoodsSpecs, TextView tvGoodsName, TextView tvLogisticsDate, TextView tvLogisticsTitle) {
        super(bindingComponent, root, localFieldCount);
        // Only these seven views are stored. The other eight arguments get no field in this class,
        // so they cannot be reached through this binding.
        this.tvConfirmReceipt = tvConfirmReceipt;
        this.btnJumpLogistics = btnJumpLogistics;
        this.goodsInfo = goodsInfo;
        this.ivGoodsCover = ivGoodsCover;
        this.navTitle = navTitle;
        this.tvGoodsSpecs = tvGoodsSpecs;
        this.tvGoodsName = tvGoodsName;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setOrderItem(OrderItem orderItem);
}
