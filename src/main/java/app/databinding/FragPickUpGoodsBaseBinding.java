/*
 * Declares the abstract view holder for the pick-up goods screen. It stores every constructor
 * argument except tvLabel, including the binding of an included address layout. The GoodsDetail
 * field can be read through getGoodsDetail but has no setter here. Writing it and refreshing the
 * views is left to the concrete binding's setGoodsDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.entry.GoodsDetail;
import com.pridavio.common.widget.NavigationView;

public abstract class FragPickUpGoodsBaseBinding extends ViewDataBinding {
    /**
     * Data for this screen, assigned through setGoodsDetail.
     */
    protected GoodsDetail goodsDetail;
    public final EditText etRemark;
    /**
     * The binding of an included layout, typed as AddressDetailBinding.
     */
    public final AddressDetailBinding addressInfo;
    public final FrameLayout groupNoneAddress;
    public final ImageView ivGoodsCover;
    public final NavigationView navTitle;
    public final TextView btnPickUp;
    public final TextView tvGoodsTitle;
    public final TextView tvRemarkTips;
    public final TextView tvSpecsContent;

    /**
     * btnPickUp comes first and tvLabel is accepted but not stored. Views are passed by position, so
     * this order must stay fixed.
     */
    public FragPickUpGoodsBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView btnPickUp, EditText etRemark, AddressDetailBinding addressInfo, FrameLayout groupNoneAddress, ImageView ivGoodsCover, NavigationView navTitle, TextView tvGoodsTitle, TextView tvLabel, TextView tvSpecsContent, TextView tvRemarkTips) {
        super(bindingComponent, root, localFieldCount);
        this.btnPickUp = btnPickUp;
        this.etRemark = etRemark;
        this.addressInfo = addressInfo;
        this.groupNoneAddress = groupNoneAddress;
        this.ivGoodsCover = ivGoodsCover;
        this.navTitle = navTitle;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvSpecsContent = tvSpecsContent;
        this.tvRemarkTips = tvRemarkTips;
    }

    /**
     * Abstract. The concrete binding decides how the detail reaches the views.
     */
    public GoodsDetail getGoodsDetail() {
        // Returns whatever was last assigned, or null before any assignment. Nothing in this class
        // writes the field.
        return goodsDetail;
    }

    /**
     * Declared abstract, so each concrete binding decides whether and when the views are
     * refreshed.
     */
    public abstract void setGoodsDetail(GoodsDetail goodsDetail);
}
