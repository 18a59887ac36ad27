package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.entry.GoodsDetail;

/**
 * Base for goods detail layouts. goodsDetail is set through setGoodsDetail, which marks it dirty
 * so the change is rebound.
 */
public abstract class GoodsDetailBaseBinding extends ViewDataBinding {

    // variables
    protected GoodsDetail goodsDetail;

    // views
    public final TextView btnPickUp;
    public final Group groupPickUpDone;
    public final ImageView ivCopyNumber;
    public final ImageView ivCover;
    public final TextView tvGoodsName;
    public final TextView tvGoodsSpecs;
    public final TextView tvStatusName;
    public final TextView tvCourierNum;

    /**
     * Views are matched by position; in ItemMineGoodsBinding, ivCopyNumber receives the iv_copy_number
     * view.
     */
    public GoodsDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull TextView btnPickUp
        , @NonNull Group groupPickUpDone
        , @NonNull ImageView ivCopyNumber
        , @NonNull ImageView ivCover
        , @NonNull View line
        , @NonNull TextView tvGoodsName
        , @NonNull TextView tvGoodsSpecs
        , @NonNull TextView tvStatusName
        , @NonNull TextView tvCourierNum
        , @NonNull TextView tvTrackingNumberTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPickUp = btnPickUp;
        this.groupPickUpDone = groupPickUpDone;
        this.ivCopyNumber = ivCopyNumber;
        this.ivCover = ivCover;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSpecs = tvGoodsSpecs;
        this.tvStatusName = tvStatusName;
        this.tvCourierNum = tvCourierNum;
    }

    /**
     * ItemMineGoodsBinding stores the value, raises bit 0x1 and requests a rebind. A null value
     * clears the bound texts.
     */
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    public abstract void setGoodsDetail(GoodsDetail goodsDetail);
}
