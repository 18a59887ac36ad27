/*
 * Shows DiamondProduct rows with a footer that holds a buy button. The constructor fills the rows
 * from MockDiamondBuilder, and the adapter is built lazily over that list. Paging runs the shared
 * loadPage helper, then reports the requested page back to the caller and sets the adapter status
 * to true. The footer's buy button opens NavActivity through DebouncedClickListener.
 */
package app.order;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridavio.common.base.BaseBindingAdapter;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.DiamondProduct;
import com.lorsalin.amazing.box.hook.ExchangeDiamondListAdapter;

import app.api.BlindViewModel;
import app.common.CommonUtilsKt;
import app.ui.helper.ItemList;

import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

@SuppressLint("SetTextI18n")
public final class ExchangeDiamondPage extends BaseListComponent<BlindViewModel, DiamondProduct> {

    public final List<DiamondProduct> products;

    /**
     * Must stay lazy. Field initializers run before the constructor body assigns products, so
     * building the adapter eagerly here would pass it null.
     */
    public final Lazy<ExchangeDiamondListAdapter> adapterLazy = LazyKt.lazy(new AdapterFactory());

    public View footerView;

    public ExchangeDiamondPage(BlindViewModel model) {
        MockDiamondBuilder builder = MockDiamondBuilder.INSTANCE;
        ItemList<DiamondProduct> mockData = new ItemList<>();
        // The builder fills mockData's items, and products then takes that same list.
        builder.invoke(mockData);
        products = mockData.items;
    }

    @Override
    public BaseBindingAdapter<?, DiamondProduct> getAdapter() {
        return adapterLazy.getValue();
    }

    @Override
    public void requestPage(int page, Function1<? super Integer, Unit> call) {
        CommonUtilsKt.loadPage(this, page, call);
        // The callback receives the requested page right after the shared helper returns, and the
        // adapter status is set to true after that.
        call.invoke(page);
        adapterLazy.getValue().updateStatus(true);
    }

    @Override
    public View createFooterView(ViewGroup group) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.footer_exchange_info, group, false);
        // Kept so the footer stays reachable after creation; it is the same view this method
        // returns.
        footerView = view;
        if (view != null) {
            TextView tvBuyProduct = view.findViewById(R.id.tv_buy_product);
            if (tvBuyProduct != null) {
                // Each created footer gets a fresh holder, so each footer debounces its own
                // clicks.
                Ref.LongRef timestampHolder = new Ref.LongRef();
                tvBuyProduct.setOnClickListener(new DebouncedClickListener(timestampHolder, 450L, group));
            }
        }
        return footerView;
    }

    private final class AdapterFactory extends Lambda<ExchangeDiamondListAdapter> implements Function0<ExchangeDiamondListAdapter> {

        AdapterFactory() {
            super(0);
        }

        @Override
        public ExchangeDiamondListAdapter invoke() {
            // Reads products when the lazy value is first requested, which happens after the
            // constructor has set it.
            return new ExchangeDiamondListAdapter(products);
        }
    }
}
