/*
 * Declares what a list screen needs from a page: an adapter, loading and paging that report a page
 * number through a callback, and the header, footer, empty-view and divider settings.
 * BaseListComponent supplies default answers. Pages either extend it or implement every method
 * themselves, as AddressListPage and GiftBoxPage do.
 */
package app.order;

import android.view.View;
import android.view.ViewGroup;

import com.pridavio.common.base.BaseBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ListComponent<ViewModel, T> {

    BaseBindingAdapter<?, T> getAdapter();
    
    /**
     * Implementations report back by invoking call with the page number, as GoodsListPage does
     * when its request result arrives.
     */
    void loadData(int page, boolean isAutoRefresh, Function1<? super Integer, Unit> call);
    
    boolean isAutoLoad();

    View createHeaderView(ViewGroup group);
    
    View createFooterView(ViewGroup group);
    
    public View createEmptyView(ViewGroup group);
    
    int getEmptyLayoutId();
    
    float getDividerSize();
    
    float getDividerStartOffset();

    float getDividerEndOffset();

    boolean canRefresh();

    boolean drawsLastDivider();

    boolean drawsFirstDivider();

    boolean canLoadMore();

    int getHeaderLayoutId();

    int getFooterLayoutId();

    int getDividerColorRes();

    void requestPage(int page, Function1<? super Integer, Unit> call);
    
}
