/*
 * Builds a pull-to-refresh list screen whose contents and behaviour come from a ListComponent held
 * in hook. initParams picks the component from the integer "hook_type" argument. initView then
 * takes the component's flags, dividers, header, footer, empty view and adapter and applies them
 * to the refresh layout and the RecyclerView. Every load goes through loadPage, which tracks the
 * page number in the shared page field. Refresh restarts at page 1 and load-more keeps counting
 * from there. Loading begins either through initData, or, for auto-load components, each time
 * logPageVisible reports the page as shown.
 */
package com.lorsalin.amazing.box.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.CommonUtilsKt;
import app.ui.base.BaseFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.lorsalin.amazing.box.R;
import app.order.cache.OrderCache;
import app.databinding.RefreshListBinding;
import app.order.AddressListPage;
import app.order.BaseListComponent;
import app.order.ExchangeDiamondPage;
import app.order.GiftBoxPage;
import app.order.GoodsListPage;
import app.order.ListComponent;
import app.order.ListHost;
import app.order.OrderListPage;
import app.box.ui.ViewModels;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 标准列表界面
 */
public final class NormalRecyclerViewFragment extends BaseFragment<RefreshListBinding> {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Next page number to ask the component for; starts at 1, is reset to 1 on refresh and goes up
     * by one after every load callback.
     */
    public int page = 1;

    /**
     * Set in initParams; initView, initData and loadPage use it without a null check, so it must
     * be assigned before they run.
     */
    public ListComponent<?, ?> hook;

    /**
     * Time in milliseconds of the last auto-load started by logPageVisible, used to skip repeat
     * calls that come within 100 ms.
     */
    public long lastRefreshTime;

    @Override
    public void initView() {
        mBinding.navBar.setTitle(getStringArg("title"));
        Bundle arguments = this.getArguments();
        CommonUtilsKt.setVisibleOrGone(mBinding.navBar,arguments == null ? false : arguments.getBoolean("show_navigation", false));
        // Only BaseListComponent gets the navigation controller and a host, which lets the
        // component start a refresh and read this fragment's arguments.
        if (hook instanceof BaseListComponent) {
            BaseListComponent component = (BaseListComponent) hook;
            component.navController = NavHostFragment.findNavController(this);
            component.host = new ListHost() {
                @Override
                public void refresh() {
                    // autoRefresh goes through the refresh layout and ends up in the onRefresh
                    // listener below, so a component-triggered refresh also resets page.
                    mBinding.refreshLayout.autoRefresh();
                }

                @Override
                public Bundle getArguments() {
                    return NormalRecyclerViewFragment.this.getArguments();
                }
            };
        }
        mBinding.refreshLayout.setEnableRefresh(hook.canRefresh());
        mBinding.refreshLayout.setEnableLoadMore(hook.canLoadMore());
        // A divider size of 0 means no divider decoration is added at all.
        if (hook.getDividerSize() != 0) {
            CommonUtilsKt.addDivider(mBinding.recyclerView, hook.getDividerSize(), hook.getDividerColorRes(), hook.drawsFirstDivider(), hook.drawsLastDivider(), hook.getDividerStartOffset(), hook.getDividerEndOffset());
        }
        BaseQuickAdapter adapter = hook.getAdapter();
        if (hook.getHeaderLayoutId() != 0) {
            if (getContext() != null) {
                adapter.setHeaderView(View.inflate(getContext(), hook.getHeaderLayoutId(), mBinding.recyclerView));
            }
        }
        if (hook.getFooterLayoutId() != 0) {
            if (getContext() != null) {
                adapter.setFooterView(View.inflate(getContext(), hook.getFooterLayoutId(), mBinding.recyclerView));
            }
        }
        // A layout id takes priority; a view built by the component is used only when the id is 0
        // and the view is not null.
        if (hook.getEmptyLayoutId() != 0) {
            adapter.setEmptyView(hook.getEmptyLayoutId());
        } else {
            if (hook.createEmptyView(mBinding.recyclerView) != null) {
                adapter.setEmptyView(hook.createEmptyView(mBinding.recyclerView));
            }
        }
        View headerView = hook.createHeaderView(mBinding.contentLayout);
        if (headerView != null) {
            // Index 1 puts the header directly after the first child of contentLayout, while the
            // footer is appended at the end.
            mBinding.contentLayout.addView(headerView, 1);
        }
        View footerView = hook.createFooterView(mBinding.contentLayout);
        if (footerView != null) {
            mBinding.contentLayout.addView(footerView);
        }
        mBinding.recyclerView.setAdapter(adapter);
        OnRefreshLoadMoreListener listener = new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Paging restarts at 1 and the no-more-data state is cleared, so load-more is
                // possible again after an earlier empty page.
                page = 1;
                mBinding.refreshLayout.setNoMoreData(false);
                loadPage(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadPage(false);
            }
        };
        // the same listener handles both refresh and load more
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    @Override
    public void logPageVisible() {
        Log.d("测试fragment真实展示周期", NormalRecyclerViewFragment.class.getSimpleName() + ",type:" +
                getIntArg("hook_type", 101));
        if (hook == null) return;
        if (hook.isAutoLoad()) {
            long time = System.currentTimeMillis() - lastRefreshTime;
            // Throttle: two visibility reports 50 ms apart start only one load. Only the refresh
            // animation is shown, and the load goes through requestPage with the current page, not
            // through onRefresh.
            if (time > 100) {
                lastRefreshTime = System.currentTimeMillis();
                mBinding.refreshLayout.autoRefreshAnimationOnly();
                loadPage(false);
            }
        }
    }

    @Override
    public void initData() {
        // Auto-load components get their first load from logPageVisible instead, so only the
        // others start one here.
        if (!hook.isAutoLoad()) {
            //初始化第一次加载
            loadData();
        }
    }

    /**
     * Refresh calls the component's loadData with the current page, and load-more calls
     * requestPage. Both callbacks finish the refresh animation and move page forward. A callback
     * value of 0 marks the end of the data, and any other value redraws the list. For example, a
     * refresh sets page to 1, its callback raises page to 2, and the next load-more asks for page
     * 2.
     */
    public final void loadPage(boolean isRefresh) {
        if (isRefresh) {
            hook.loadData(page, isRefresh, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer loadedPage) {
                    page++;
                    CommonUtilsKt.finishRefreshDelay(mBinding.refreshLayout);
                    if (loadedPage == 0) {
                        mBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        RecyclerView.Adapter<?> adapter = mBinding.recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            hook.requestPage(page, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer loadedPage) {
                    page++;
                    CommonUtilsKt.finishRefreshDelay(mBinding.refreshLayout);
                    if (loadedPage == 0) {
                        mBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        RecyclerView.Adapter<?> adapter = mBinding.recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void loadData() {
        // Loads through the refresh layout, so the onRefresh listener resets paging before asking
        // for data.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked, not the request code. Only 999 reloads the list, and every
        // other code is ignored.
        switch (resultCode) {
            case 999:
                loadData();
                break;
        }
    }

    @Override
    public View getStatusTargetView() {
        Bundle arguments = this.getArguments();
        // The navigation bar is the status target only when the "statusbar_enable" argument is
        // true. A missing argument bundle counts as false.
        return (arguments == null ? false : arguments.getBoolean("statusbar_enable", false)) ? mBinding.navBar : null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_normal_recyclerview;
    }

    @Override
    public void initParams() {
        // When no "hook_type" argument is given, the value 101 is used, which falls to the default
        // branch. Every value without its own case shows the AddressListPage.
        int type = getIntArg("hook_type", 101);
        switch (type) {
            case 301:
                OrderCache model = getViewModel(OrderCache.class);
                hook = new OrderListPage(model);
                break;
            case 201:
                hook = new GoodsListPage(ViewModels.getOrderModel());
                break;
            case 202:
                hook = new GiftBoxPage(ViewModels.getBlindModel());
                break;
            case 203:
                hook = new ExchangeDiamondPage(ViewModels.getBlindModel());
                break;
            default:
                hook = new AddressListPage(ViewModels.getAccountModel());
                break;
        }
    }
}
