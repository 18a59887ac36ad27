/*
 * Shows one order row from the OrderItem field inherited from ItemOrderBaseBinding. setOrderItem
 * and invalidateAll set dirty bits under the object lock and request a rebind. executeBindings
 * swaps the bits out and, if either was set, loads the cover, sets four texts and sets the first
 * button's visibility in one pass. Every view except the root is found by id, so only the root's
 * tag needs clearing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.common.adapter.ImageLoader;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.OrderItem;

/**
 * Binds an OrderItem to its row. The confirm-receipt button is hidden once the order is done.
 */
public class OrderItemViewBinding extends ItemOrderBaseBinding {

    /**
     * Slots 1 to 7 follow the order of the base constructor's view parameters, and the private
     * constructor casts them by these same indices.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_order_func_1, 1);
        sViewsWithIds.put(R.id.btn_order_func_2, 2);
        sViewsWithIds.put(R.id.iv_goods_cover, 3);
        sViewsWithIds.put(R.id.tv_goods_name, 4);
        sViewsWithIds.put(R.id.tv_goods_specs, 5);
        sViewsWithIds.put(R.id.tv_order_number, 6);
        sViewsWithIds.put(R.id.tv_order_status, 7);
    }

    // dirty flag: bit 0 orderItem changed, bit 1 rebind everything
    public long dirtyFlags = -1;

    /**
     * Eight slots: the root at 0 plus the seven id-mapped views.
     */
    public OrderItemViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OrderItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // rootLayout is assigned by the base constructor from slot 0, so its tag can be cleared
        // only after super().
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2 over the field's starting -1, so the first pass binds every view even
        // before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment rather than an OR. A pending 0x1 is still covered, because the
            // pass treats 0x1 and 0x2 the same.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The item is stored before the bit is set, so any pass that sees bit 0x1 also sees the new
     * item.
     */
    @Override
    public void setOrderItem(OrderItem orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable accepts for the order item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setOrderItem((OrderItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under one lock, so a setter that runs during the pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every view in this pass comes from the same item.
        OrderItem orderItem = this.orderItem;
        String goodsCover = null;
        String goodsName = null;
        String goodsSpecsContent = null;
        String orderNumberContent = null;
        String orderStatusContent = null;
        // These defaults apply when the item is null: texts and cover are cleared, and
        // btnOrderFunc1 stays VISIBLE.
        int confirmVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderItem != null) {
                goodsCover = orderItem.getGoodsCover();
                goodsName = orderItem.getGoodsName();
                goodsSpecsContent = orderItem.getGoodsSpecsContent();
                orderNumberContent = orderItem.getOrderNumberContent();
                orderStatusContent = orderItem.getOrderStatusContent();
                // Example: an item whose isOrderDone is true sets btnOrderFunc1 to GONE; false
                // keeps it VISIBLE.
                confirmVisibility = orderItem.isOrderDone() ? View.GONE : View.VISIBLE;
            }
            ImageLoader.loadImage(this.ivGoodsCover, goodsCover, null, 0);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
            TextViewBindingAdapter.setText(this.tvGoodsSpecs, goodsSpecsContent);
            TextViewBindingAdapter.setText(this.tvOrderNumber, orderNumberContent);
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatusContent);
            this.btnOrderFunc1.setVisibility(confirmVisibility);
        }
    }
}
