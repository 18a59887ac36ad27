/*
 * Supplies a list screen with the adapter and settings for AddressInfo rows, implementing
 * ListComponent directly instead of extending BaseListComponent. Each setting method passes this
 * component to the matching CommonUtilsKt default helper and then returns a fixed value written
 * here. The adapter is built once, on the first getAdapter call, over the addresses list. Paging
 * goes to CommonUtilsKt.loadPage and loading goes to defaultLoadData.
 */
package app.order;

import android.view.View;
import android.view.ViewGroup;

import com.pridavio.common.base.BaseBindingAdapter;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.AddressInfo;
import com.lorsalin.amazing.box.hook.AddressListAdapter;

import app.api.AccountViewModel;
import app.common.CommonUtilsKt;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressListPage implements ListComponent<AccountViewModel, AddressInfo> {

    /**
     * Handed to AddressListAdapter when the adapter is first created; no method in this class adds
     * to it.
     */
    public final ArrayList<AddressInfo> addresses = new ArrayList<>();

    /**
     * The adapter is created at the first getValue call, and later calls return that same
     * instance, so every getAdapter call sees one adapter.
     */
    public final Lazy<AddressListAdapter> adapterLazy = LazyKt.lazy(new AdapterFactory());

    /**
     * The model argument is not stored.
     */
    public AddressListPage(AccountViewModel model) {

    }

    @Override
    public float getDividerSize() {
        return 0.0F;
    }

    @Override
    public View createHeaderView(ViewGroup group) {
        return null;
    }

    @Override
    public BaseBindingAdapter<?, AddressInfo> getAdapter() {
        return adapterLazy.getValue();
    }

    @Override
    public boolean canRefresh() {
        CommonUtilsKt.defaultCanRefresh(this);
        return true;
    }

    @Override
    public View createEmptyView(ViewGroup group) {
        return CommonUtilsKt.defaultCreateEmptyView(this, group);
    }

    @Override
    public boolean drawsLastDivider() {
        CommonUtilsKt.defaultDrawsLastDivider(this);
        return true;
    }

    @Override
    public int getEmptyLayoutId() {
        CommonUtilsKt.defaultGetEmptyLayoutId(this);
        return 0;
    }

    @Override
    public View createFooterView(ViewGroup group) {
        CommonUtilsKt.defaultCreateFooterView(this, group);
        return null;
    }

    @Override
    public float getDividerStartOffset() {
        CommonUtilsKt.defaultGetDividerStartOffset(this);
        return 0.0F;
    }

    @Override
    public float getDividerEndOffset() {
        CommonUtilsKt.defaultGetDividerEndOffset(this);
        return 0.0F;
    }

    @Override
    public boolean drawsFirstDivider() {
        CommonUtilsKt.defaultDrawsFirstDivider(this);
        return true;
    }

    @Override
    public boolean canLoadMore() {
        CommonUtilsKt.defaultCanLoadMore(this);
        return true;
    }

    @Override
    public int getHeaderLayoutId() {
        CommonUtilsKt.defaultGetHeaderLayoutId(this);
        return 0;
    }

    @Override
    public int getDividerColorRes() {
        CommonUtilsKt.defaultGetDividerColorRes(this);
        // Dividers use the transparent color resource, and the size and both offsets are 0.
        return R.color.transparent;
    }

    @Override
    public void requestPage(int page, Function1<? super Integer, Unit> call) {
        // Paging goes entirely through the shared loadPage helper with this component and the
        // caller's callback; unlike GiftBoxPage, call is not invoked directly here.
        CommonUtilsKt.loadPage(this, page, call);
    }

    @Override
    public boolean isAutoLoad() {
        CommonUtilsKt.defaultIsAutoLoad(this);
        // Auto-load is off here; among the pages in this package only GoodsListPage turns it on.
        return false;
    }

    @Override
    public int getFooterLayoutId() {
        CommonUtilsKt.defaultGetFooterLayoutId(this);
        return 0;
    }

    @Override
    public void loadData(int page, boolean isAutoRefresh, Function1<? super Integer, Unit> call) {
        // Loading is delegated to defaultLoadData, which receives only this component and the
        // callback.
        CommonUtilsKt.defaultLoadData(this, call);
    }

    /**
     * Arity-0 lambda that builds the adapter. Because it is an inner class, it reads the enclosing
     * page's addresses list at creation time.
     */
    private final class AdapterFactory extends Lambda<AddressListAdapter> implements Function0<AddressListAdapter> {

        AdapterFactory() {
            super(0);
        }

        @Override
        public AddressListAdapter invoke() {
            return new AddressListAdapter(addresses);
        }
    }
}
