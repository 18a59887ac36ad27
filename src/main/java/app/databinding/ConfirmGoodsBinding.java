/*
 * Binds a GoodsDetail to the confirm-goods layout and nests an included address binding. The
 * public constructor maps twelve slots, and the private one hands the views to the inherited
 * fields; setGoodsDetail or invalidateAll then raise dirty bits and request a rebind.
 * executeBindings reads the goods name, specs, remark tips and cover under one check, writes them
 * to the text views and the image loader, and finally runs the included binding. Invalidation,
 * pending checks and the lifecycle owner are all passed on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.common.adapter.ImageLoader;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.GoodsDetail;

public class ConfirmGoodsBinding extends FragPickUpGoodsBaseBinding {

    public static final IncludedLayouts sIncludes;

    static {
        // Twelve entries, one per binding slot. The include on slot 1 puts the item_address_info
        // binding into slot 6, which the constructor casts to AddressDetailBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                1, new String[]{"item_address_info"}, new int[]{6}, new int[]{R.layout.item_address_info});
    }

    /**
     * Maps view ids to slots 7 to 11; mapBindings finds slots 0 to 5 through layout tags, and slot
     * 6 is the include.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nv_title, 7);
        VIEW_IDS.put(R.id.group_none_address, 8);
        VIEW_IDS.put(R.id.et_goods_remark, 9);
        VIEW_IDS.put(R.id.tv_goods_name, 10);
        VIEW_IDS.put(R.id.btn_pick_up, 11);
    }

    public long dirtyFlags = -1;

    private ConfirmGoodsBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the inflated layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1, (TextView) bindings[11], (EditText) bindings[9],
                (AddressDetailBinding) bindings[6], (FrameLayout) bindings[8], (ImageView) bindings[3],
                (NavigationView) bindings[7], (TextView) bindings[4], (TextView) bindings[10],
                (TextView) bindings[5], (TextView) bindings[2]);
        // Makes this binding the container of addressInfo, so rebind requests from the included
        // binding run through this one.
        setContainedBinding(addressInfo);
        contentLayout = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used, both for the root and for each tagged view below.
        contentLayout.setTag(null);
        ivGoodsCover.setTag(null);
        cardContainer = (FrameLayout) bindings[1];
        cardContainer.setTag(null);
        tvGoodsTitle.setTag(null);
        tvSpecsContent.setTag(null);
        tvRemarkTips.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags becomes 4, so the first executeBindings fills every view.
        invalidateAll();
    }

    public ConfirmGoodsBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 12, sIncludes, VIEW_IDS));
    }

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout cardContainer;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String tvGoodsTitleTxt = null;
        String cover = null;
        String tvSpecsContentTxt = null;
        String tvRemarkTipsTxt = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once into a local, so all four getters see the same object even if setGoodsDetail
        // runs in the meantime.
        GoodsDetail goodsDetail = this.goodsDetail;
        // 2: goodsDetail was set, 4: everything was invalidated
        if ((dirtyFlags & 6L) != 0) {
            // When goodsDetail is null, all four strings stay null and null is passed on to the
            // views below.
            if (goodsDetail != null) {
                // read goodsDetail.goodsName
                tvGoodsTitleTxt = goodsDetail.getGoodsName();
                // read goodsDetail.goodsRemarkTips
                tvRemarkTipsTxt = goodsDetail.getGoodsRemarkTips();
                // read goodsDetail.goodsSpecsContent
                tvSpecsContentTxt = goodsDetail.getGoodsSpecsContent();
                // read goodsDetail.cover
                cover = goodsDetail.getCover();
            }
        }
        // For example, flags of 2 after setGoodsDetail or 4 after invalidateAll both pass this
        // mask, while 0 after an unrelated rebind skips the writes.
        if ((dirtyFlags & 6L) != 0) {
            // Hands the cover string to ImageLoader for ivGoodsCover; cover is null whenever
            // goodsDetail is null.
            ImageLoader.loadImage(this.ivGoodsCover, cover, null, 0);
            // tvGoodsTitle gets the goods name, tvSpecsContent the specs content and tvRemarkTips the remark tips.
            TextViewBindingAdapter.setText(this.tvGoodsTitle, tvGoodsTitleTxt);
            TextViewBindingAdapter.setText(this.tvSpecsContent, tvSpecsContentTxt);
            TextViewBindingAdapter.setText(this.tvRemarkTips, tvRemarkTipsTxt);
        }
        // Runs the included address binding's pending work after this binding's own, on every
        // pass, even when no local bit was set.
        executeBindingsOn(addressInfo);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the invalidate-all bit that the mask of 6 in executeBindings tests.
            dirtyFlags = 4;
        }
        // The included binding is invalidated too, so both refresh on the next pass.
        addressInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (addressInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to addressInfo so the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        addressInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setGoodsDetail(@Nullable GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
        synchronized (this) {
            // OR keeps any bit left by an earlier invalidateAll that has not yet been executed.
            dirtyFlags |= 2;
        }
        // Property id 1 matches the variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled, and a non-null value that is not a GoodsDetail throws
        // ClassCastException; every other id returns false.
        if (1 == variableId) {
            setGoodsDetail((GoodsDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
