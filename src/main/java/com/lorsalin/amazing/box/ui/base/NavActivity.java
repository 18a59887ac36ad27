/*
 * Hosts a navigation graph, picked by the integer "graph" extra, in a BaseNavHostFragment, and
 * acts as the StatusParent that switches between loading, network-error and content views.
 * Companion.start builds the intent: the caller's block fills a bundle first, then "graph" is
 * written into it. initView wires the error page's buttons, sets the success status, maps the
 * graph number to a navigation resource, and adds the nav host with that resource and the intent
 * extras as its arguments. Child status views registered through addChild are held only through
 * weak references in childRefs.
 */
package com.lorsalin.amazing.box.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsalin.amazing.box.R;

import com.blankj.utilcode.util.NetworkUtils;

import app.ui.base.BaseActivity;
import app.common.base.BaseNavHostFragment;
import app.common.base.status.BackClickListener;
import app.common.base.status.NetworkSettingClickListener;
import app.common.base.status.PageStatus;
import app.common.base.status.RefreshClickListener;
import app.common.base.status.StatusChild;
import app.common.base.status.StatusParent;
import app.databinding.NavHostBaseBinding;
import app.common.CommonUtilsKt;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class NavActivity extends BaseActivity<NavHostBaseBinding> implements StatusParent {
    public static final Companion Companion = new Companion(null);
    /**
     * Weak references mean registration does not keep a child alive. A reference stays in the list
     * until removeChild removes it.
     */
    public final LinkedList<WeakReference<StatusChild>> childRefs = new LinkedList<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Bit 8 of mask drops the block. A null context still builds the intent, but nothing is
         * started.
         */
        public static void start$default(Companion companion, Context context, int graph, Integer num, Function1 block, int mask) {
            int i3 = mask & 4;
            if ((mask & 8) != 0) {
                block = null;
            }
            Intent intent = new Intent(context, NavActivity.class);
            Bundle bundle = new Bundle();
            if (block != null) {
                block.invoke(bundle);
            }
            // "graph" is written after the block runs, so it replaces any "graph" value the block
            // put.
            bundle.putInt("graph", graph);
            // replaceExtras makes this bundle the intent's only extras.
            intent.replaceExtras(bundle);
            if (context != null) {
                context.startActivity(intent);
            }
        }

        /**
         * Mask 0 means every argument is used as passed.
         */
        public static void start(Context context, int graph, Integer num, Function1<? super Bundle, Unit> block) {
            start$default(Companion, context, graph, num, block, 0);
        }
    }

    @Override
    public void addChild(StatusChild child) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(child, "child");
        LinkedList<WeakReference<StatusChild>> children = getChildren();
        if (children != null) {
            // Duplicates are allowed: adding the same child twice stores two references.
            children.add(new WeakReference<>(child));
        }
    }

    @Override
    public void removeChild(StatusChild child) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(child, "child");
        LinkedList<WeakReference<StatusChild>> children = getChildren();
        WeakReference<StatusChild> target;
        if (children == null) {
            target = null;
        } else {
            target = null;
            // The loop does not break, so target ends as the last reference whose referent equals
            // child, and only that one is removed. With no match target stays null. Since addChild
            // never stores null, remove(null) removes nothing.
            for (WeakReference<StatusChild> reference : children) {
                if (Intrinsics.areEqual(reference.get(), child)) {
                    target = reference;
                }
            }
        }
        Collection<WeakReference<StatusChild>> collection = getChildren();
        if (collection != null) {
            // childRefs is a java.util.LinkedList, so this branch is not taken for the list
            // returned here.
            if (collection instanceof KMappedMarker) {
                TypeIntrinsics.throwCce(collection, "kotlin.collections.MutableCollection");
                throw null;
            }
            collection.remove(target);
        }
    }

    /**
     * Always returns false. setStatus calls it but ignores the result.
     */
    public boolean checkStatusOverride() {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(this, "this");
        return false;
    }

    /**
     * The back, network-setting and refresh views all come from the network-error layout. initView
     * attaches their click listeners.
     */
    public View getBackView() {
        ImageView ivBack = this.mBinding.moduleStatus.errorStatus.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "mBinding.groupStatusLayout.moduleNetworkError.ivBack");
        return ivBack;
    }

    public View getNetworkSettingView() {
        TextView tvNetworkSetting = this.mBinding.moduleStatus.errorStatus.tvNetworkSetting;
        Intrinsics.checkNotNullExpressionValue(tvNetworkSetting, "mBinding.groupStatusLayout.moduleNetworkError.tvNetworkSetting");
        return tvNetworkSetting;
    }

    public View getRefreshView() {
        TextView tvRefresh = this.mBinding.moduleStatus.errorStatus.tvRefresh;
        Intrinsics.checkNotNullExpressionValue(tvRefresh, "mBinding.groupStatusLayout.moduleNetworkError.tvRefresh");
        return tvRefresh;
    }

    @Override
    public LinkedList<WeakReference<StatusChild>> getChildren() {
        return this.childRefs;
    }

    @Override
    public View getContentView() {
        FrameLayout frameLayout = this.mBinding.frameContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.groupNavHost");
        return frameLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_nav;
    }

    @Override
    public View getLoadingView() {
        View root = this.mBinding.moduleStatus.loadingStatus.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.groupStatusLayout.moduleLoading.root");
        return root;
    }

    @Override
    public View getNetworkErrorView() {
        View root = this.mBinding.moduleStatus.errorStatus.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.groupStatusLayout.moduleNetworkError.root");
        return root;
    }

    @Override
    public View getRootView() {
        View root = this.mBinding.moduleStatus.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.groupStatusLayout.root");
        return root;
    }

    @Override
    public void initView() {
        Intrinsics.checkNotNullParameter(this, "this");
        // Each listener is given this activity as its StatusParent.
        getNetworkSettingView().setOnClickListener(new NetworkSettingClickListener(this));
        getRefreshView().setOnClickListener(new RefreshClickListener(this));
        getBackView().setOnClickListener(new BackClickListener(this));
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(this, "this");
        // Set before the host is added, so the content is visible and the status layer hidden from
        // the start.
        setStatus(PageStatus.STATUS_SUCCESS);
        // Mapping: 2 mine_goods, 3 exchange_result, 4 order, 5 deduction, 6 box_detail. The
        // default 1, and any other number, keep nav_setting.
        int graph = getIntParam("graph", 1);
        int graphId = R.navigation.nav_setting;
        if (graph != 2) {
            if (graph != 3) {
                if (graph != 4) {
                    if (graph != 5) {
                        if (graph == 6) {
                            graphId = R.navigation.nav_box_detail;
                        }
                    } else {
                        graphId = R.navigation.nav_deduction;
                    }
                } else {
                    graphId = R.navigation.nav_order;
                }
            } else {
                graphId = R.navigation.nav_exchange_result;
            }
        } else {
            graphId = R.navigation.nav_mine_goods;
        }
        Bundle extras = getIntent().getExtras();
        Bundle bundle;
        // These are the argument keys that androidx NavHostFragment.create writes: the graph
        // resource and the start destination's arguments.
        if (graphId != 0) {
            bundle = new Bundle();
            bundle.putInt("android-support-nav:fragment:graphId", graphId);
        } else {
            bundle = null;
        }
        if (extras != null) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            // All intent extras, including "graph" and whatever the start block added, become the
            // start destination's arguments.
            bundle.putBundle("android-support-nav:fragment:startDestinationArgs", extras);
        }
        BaseNavHostFragment navHostFragment = new BaseNavHostFragment();
        if (bundle != null) {
            navHostFragment.setArguments(bundle);
        }
        Intrinsics.checkNotNullExpressionValue(navHostFragment, "create(getNavGraph(), intent.extras)");
        navHostFragment.defaultNavHost = true;
        // Added under the tag "nav_host" into R.id.group_nav_host.
        getSupportFragmentManager().beginTransaction().add(R.id.group_nav_host, navHostFragment, "nav_host").commit();
    }

    @Override
    public void onBackClick() {
        // Back on the error page acts like the system back.
        onBackPressed();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void openWirelessSettings() {
        Intrinsics.checkNotNullParameter(this, "this");
        // Opens the system wireless settings screen.
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void setStatus(PageStatus status) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(status, "status");
        View rootView = getRootView();
        checkStatusOverride();
        // The status layer shows only for loading and network error. Only the view that matches
        // the status is made visible. Any status other than these three hides loading, error and
        // content.
        CommonUtilsKt.setVisibleOrInvisible(rootView, status == PageStatus.STATUS_LOADING || status == PageStatus.STATUS_NETWORK_ERROR);
        CommonUtilsKt.setVisibleOrInvisible(getLoadingView(), status == PageStatus.STATUS_LOADING);
        CommonUtilsKt.setVisibleOrInvisible(getNetworkErrorView(), status == PageStatus.STATUS_NETWORK_ERROR);
        CommonUtilsKt.setVisibleOrInvisible(getContentView(), status == PageStatus.STATUS_SUCCESS);
    }
}
