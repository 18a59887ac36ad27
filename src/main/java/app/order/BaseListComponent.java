/*
 * Provides the shared defaults that list pages inherit: zero-size transparent dividers with zero
 * offsets, no header or footer, refresh and load-more on, and auto-load off. Loading and paging
 * are delegated to CommonUtilsKt. Each method passes this component to the matching CommonUtilsKt
 * default and then returns the fixed value written here. Subclasses such as ExchangeDiamondPage
 * and GoodsListPage override only what differs, and they read the host field, which stays null
 * until something assigns it.
 */
package app.order;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import com.lorsalin.amazing.box.R;

import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseListComponent<ViewModel, T> implements ListComponent<ViewModel, T> {

    /**
     * Receives refresh requests; GoodsListPage checks it for null before calling refresh, because
     * no code in this class assigns it.
     */
    public ListHost host;
    
    public NavController navController;

    @Override
    public float getDividerSize() {
        return 0.0F;
    }

    @Override
    public View createHeaderView(ViewGroup group) {
        return null;
    }

    @Override
    public boolean canRefresh() {
        CommonUtilsKt.defaultCanRefresh(this);
        return true;
    }

    @Override
    public View createEmptyView(ViewGroup group) {
        // Unlike most defaults here, the empty view is whatever the helper returns, not a fixed
        // value.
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
        return R.color.transparent;
    }

    @Override
    public void requestPage(int page, Function1<? super Integer, Unit> call) {
        // Shared paging path; ExchangeDiamondPage overrides it to also report the page straight
        // back and update the adapter status.
        CommonUtilsKt.loadPage(this, page, call);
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
        // The default load passes only this component and the callback to the helper.
        CommonUtilsKt.defaultLoadData(this, call);
    }
}
