/*
 * Supplies the adapter and list settings for GoodsDetail rows, implementing ListComponent
 * directly. The header is a TabBar with a single tab, and its selection only shows a toast through
 * StatusSelectedListener. Rows are separated by dividers of 12 passed through toScreenPx. Paging
 * runs the shared loadPage helper, then immediately reports the page back and sets the adapter
 * status. The other settings match BaseListComponent's defaults, each calling its CommonUtilsKt
 * helper before returning a fixed value.
 */
package app.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pridavio.common.base.BaseBindingAdapter;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.GoodsDetail;
import com.lorsalin.amazing.box.hook.GiftBoxListAdapter;

import app.api.BlindViewModel;
import app.common.CommonUtilsKt;
import app.ui.tabs.TabBar;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftBoxPage implements ListComponent<BlindViewModel, GoodsDetail> {
    
    /**
     * Given to GiftBoxListAdapter when the adapter is created; no method in this class adds to it.
     */
    public final ArrayList<GoodsDetail> items = new ArrayList<>();

    public final Lazy<GiftBoxListAdapter> adapterLazy = LazyKt.lazy(new AdapterFactory());

    /**
     * The model is not stored.
     */
    public GiftBoxPage(BlindViewModel model) {

    }

    @Override
    public BaseBindingAdapter<?, GoodsDetail> getAdapter() {
        return adapterLazy.getValue();
    }

    @Override
    public void requestPage(int page, Function1<? super Integer, Unit> call) {
        CommonUtilsKt.loadPage(this, page, call);
        // call receives the same page number it was asked for, for example 1 for page 1, right
        // after loadPage; the adapter status is then set to true.
        call.invoke(page);
        adapterLazy.getValue().updateStatus(true);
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
    public float getDividerSize() {
        // The divider size is 12 passed through toScreenPx, the same conversion used for the
        // header padding.
        return CommonUtilsKt.toScreenPx(12);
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
    public View createHeaderView(ViewGroup group) {
        Context context = group.getContext();
        // A new TabBar is built on every call, with a null attribute set, so its layout comes only
        // from the code below.
        TabBar tabBar = new TabBar(context, null);
        tabBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding before conversion is 14 left, 18 top, 0 right and 18 bottom. The int casts drop
        // any fraction, so a converted value of 36.75 becomes 36.
        tabBar.setPadding(
                (int) CommonUtilsKt.toScreenPx(14),
                (int) CommonUtilsKt.toScreenPx(18),
                0,
                (int) CommonUtilsKt.toScreenPx(18)
        );
        // 掩码 2：第二个参数（选中项）取默认值
        TabBar.setTabs(tabBar, new String[]{"全部"}, 0, StatusSelectedListener.INSTANCE, 2);
        // The single tab's selection goes to the shared StatusSelectedListener.INSTANCE, which
        // only toasts the index.
        return tabBar;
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
        return R.color.transparent;
    }

    @Override
    public boolean isAutoLoad() {
        CommonUtilsKt.defaultIsAutoLoad(this);
        return false;
    }

    @Override
    public int getFooterLayoutId() {
        CommonUtilsKt.defaultGetFooterLayoutId(this);
        return 0;
    }

    @Override
    public void loadData(int page, boolean isAutoRefresh, Function1<? super Integer, Unit> call) {
        // Loading goes to defaultLoadData, which receives only this component and the callback.
        CommonUtilsKt.defaultLoadData(this, call);
    }

    private final class AdapterFactory extends Lambda<GiftBoxListAdapter> implements Function0<GiftBoxListAdapter> {

        AdapterFactory() {
            super(0);
        }

        @Override
        public GiftBoxListAdapter invoke() {
            // Arity-0 inner lambda that creates the adapter over items on the first getAdapter
            // call.
            return new GiftBoxListAdapter(items);
        }
    }
}
