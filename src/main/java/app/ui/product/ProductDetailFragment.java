/*
 * Shows a product detail page. initView attaches the debounced buy listener, and loadData asks the
 * blind-box model for the goods detail whose id comes from the fragment's arguments.
 */
package app.ui.product;

import android.widget.TextView;

import app.api.BlindViewModel;
import app.api.GoodsDetailRequest;
import app.box.ui.ViewModels;
import app.databinding.BuyProductBaseBinding;
import app.ui.base.BaseFragment;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.api.ApiManagerKt;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

public final class ProductDetailFragment extends BaseFragment<BuyProductBaseBinding> {
    public final BlindViewModel productStore = ViewModels.getBlindModel();

    @Override // app.ui.base.BaseFragment
    public int getLayoutId() {
        return R.layout.frag_product_detail;
    }

    @Override // app.ui.base.BaseFragment
    public void initView() {
        TextView textView = this.mBinding.buyProductText;
        // A new LongRef starts at 0, so the first tap is always more than 450 ms after it and is
        // accepted.
        textView.setOnClickListener(new ProductBuyClickListener(new Ref.LongRef(), 450, this));
    }

    @Override // app.ui.base.BaseFragment
    public void loadData() {
        BlindViewModel blindViewModel = this.productStore;
        // With no "id" argument, 0 is requested.
        int intArg = getIntArg("id", 0);
        Objects.requireNonNull(blindViewModel);
        ApiManagerKt.Api(blindViewModel, new GoodsDetailRequest(blindViewModel, intArg));
    }
}
