/*
 * Abstract base that holds the views of an order row and the OrderItem to show. A subclass finds
 * the views and passes them in once through the constructor. It also implements setOrderItem,
 * which stores the item and schedules the rebind that fills the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.entry.OrderItem;

/**
 * Base binding for an order row: order number and status, the goods, and the two action buttons.
 */
public abstract class ItemOrderBaseBinding extends ViewDataBinding {
    // variables
    protected OrderItem orderItem;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView btnOrderFunc1;
    public final TextView btnOrderFunc2;
    public final ImageView ivGoodsCover;
    public final TextView tvGoodsName;
    public final TextView tvGoodsSpecs;
    public final TextView tvOrderNumber;
    public final TextView tvOrderStatus;

    /**
     * Each view argument is stored as given. Several parameters share the TextView type, so a
     * subclass that swaps two of them still compiles but fills the wrong views.
     */
    public ItemOrderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView btnOrderFunc1
        , TextView btnOrderFunc2
        , ImageView ivGoodsCover
        , TextView tvGoodsName
        , TextView tvGoodsSpecs
        , TextView tvOrderNumber
        , TextView tvOrderStatus
    ) {
        // localFieldCount is forwarded to ViewDataBinding; the subclass in this package passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.btnOrderFunc1 = btnOrderFunc1;
        this.btnOrderFunc2 = btnOrderFunc2;
        this.ivGoodsCover = ivGoodsCover;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSpecs = tvGoodsSpecs;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderStatus = tvOrderStatus;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind.
     */
    public abstract void setOrderItem(OrderItem orderItem);
}
