/*
 * Binds an OrderItem into the order detail screen: the goods name, spec text, cover image and the
 * name of the item's box. The public constructor collects seventeen views with mapBindings. The
 * private one hands them to the base in its parameter order, clears their tags, registers the
 * binding on the root and requests a full rebind. setOrderItem, or setVariable with id 1, stores
 * the item and sets bit 0, and invalidateAll sets bit 1. The scheduled executeBindings snapshots
 * and clears the flags under the lock, then reads the item and writes the four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.BoxInfo;
import com.lorsalin.amazing.box.entry.OrderItem;
import com.lorsalin.amazing.box.widget.module.GoodsInfoLayout;

import app.core.common.adapter.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragOrderDetailBinding extends FragOrderDetailBaseBinding {
    /**
     * Views with ids take slots 5 to 16. Slots 1 to 4 are the views that show order data and have
     * no entry here, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 0: order item changed, bit 1: full rebind requested
    public long mDirtyFlags;
    /**
     * Root layout from slot 0, whose tag the constructor clears.
     */
    public final ConstraintLayout mboundView0;
    public final TextView boxNameText;

    static {
        // Static lookup shared by every instance. It maps layout ids to the fixed slot indexes
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nv_title, 5);
        sViewsWithIds.put(R.id.iv_truck, 6);
        sViewsWithIds.put(R.id.tv_logistics_title, 7);
        sViewsWithIds.put(R.id.tv_logistics_date, 8);
        sViewsWithIds.put(R.id.line_logistics, 9);
        sViewsWithIds.put(R.id.iv_address, 10);
        sViewsWithIds.put(R.id.tv_address_title, 11);
        sViewsWithIds.put(R.id.tv_address_date, 12);
        sViewsWithIds.put(R.id.goods_info, 13);
        sViewsWithIds.put(R.id.group_order_action, 14);
        sViewsWithIds.put(R.id.btn_jump_logistics, 15);
        sViewsWithIds.put(R.id.btn_confirm_receipt, 16);
    }

    public FragOrderDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Seventeen slots, indices 0 through 16.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made during this bind
            // queues another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read into a local once, after the flags are cleared, so one pass uses a single item even
        // if setOrderItem runs in the meantime.
        OrderItem orderItem = this.mOrderItem;
        String goodsName = null;
        String goodsCover = null;
        String goodsSpecsContent = null;
        String boxName = null;
        // Mask 3 covers both a new order item (bit 0) and a full rebind (bit 1).
        if ((dirtyFlags & 3) != 0) {
            BoxInfo boxInfo = null;
            // A null item leaves all four values null, and those nulls are what get bound.
            if (orderItem != null) {
                goodsName = orderItem.getGoodsName();
                boxInfo = orderItem.getBoxInfo();
                goodsCover = orderItem.getGoodsCover();
                goodsSpecsContent = orderItem.getGoodsSpecsContent();
            }
            // The box name stays null when the item has no box info.
            if (boxInfo != null) {
                boxName = boxInfo.getBoxName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs on either dirty bit, so setting the same item again reloads the cover.
            ImageLoader.loadImage(this.ivGoodsCover, goodsCover, null, 0);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals the
            // current one, so rebinding the same item does not reset these text views.
            TextViewBindingAdapter.setText(this.boxNameText, boxName);
            TextViewBindingAdapter.setText(this.tvGoodsSpecs, goodsSpecsContent);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after any
            // setOrderItem or invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 instead of OR-ing it, dropping a pending item bit. Mask 3 still binds
            // everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private FragOrderDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Follows the parent parameter order, not slot order: 16 is confirm receipt, 15 the
        // logistics button, 1 the cover, 3 the specs and 2 the name.
        super(dataBindingComponent, view, 0, (TextView) bindings[16], (TextView) bindings[15], (GoodsInfoLayout) bindings[13], (LinearLayout) bindings[14], (ImageView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[6], (View) bindings[9], (NavigationView) bindings[5], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7]);
        // Replaced by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.ivGoodsCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is the box name text. It has no field in the base binding and is written only in
        // executeBindings.
        this.boxNameText = (TextView) bindings[4];
        this.boxNameText.setTag(null);
        this.tvGoodsSpecs.setTag(null);
        this.tvGoodsName.setTag(null);
        // Registers this binding on the root view, so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setOrderItem(OrderItem orderItem) {
        // The item is stored before the flag is set under the lock, so the pass that this call
        // triggers reads the new item.
        this.mOrderItem = orderItem;
        synchronized (this) {
            // Bit 0 marks the item as changed. The views update on the scheduled rebind, not here.
            this.mDirtyFlags |= 1;
        }
        // Reports id 1 to this binding's property-change listeners. It is the same id that
        // setVariable routes here.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled. A value of another type under that id fails the cast with
        // ClassCastException. Null is accepted and binds null to every view.
        if (1 == variableId) {
            setOrderItem((OrderItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the constructor passes 0 as the field count and
        // so no observable fields are registered.
        return false;
    }
}
