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
    public final FrameLayout layoutContainer;
    public final ImageView ivGoodsCover;
    public final NavigationView navTitle;
    public final TextView tvCount;
    public final TextView tvPrice;
    public final TextView tvSpecs;
    public final TextView tvStock;

    /**
     * tvCount comes first and tvLabel is accepted but not stored. Views are passed by position, so
     * this order must stay fixed.
     */
    public FragPickUpGoodsBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCount, EditText etRemark, AddressDetailBinding addressInfo, FrameLayout layoutContainer, ImageView ivGoodsCover, NavigationView navTitle, TextView tvPrice, TextView tvLabel, TextView tvStock, TextView tvSpecs) {
        super(bindingComponent, root, localFieldCount);
        this.tvCount = tvCount;
        this.etRemark = etRemark;
        this.addressInfo = addressInfo;
        this.layoutContainer = layoutContainer;
        this.ivGoodsCover = ivGoodsCover;
        this.navTitle = navTitle;
        this.tvPrice = tvPrice;
        this.tvStock = tvStock;
        this.tvSpecs = tvSpecs;
    }

    /**
     * Abstract. The concrete binding decides how the detail reaches the views.
     */
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    public abstract void setGoodsDetail(GoodsDetail goodsDetail);
}
