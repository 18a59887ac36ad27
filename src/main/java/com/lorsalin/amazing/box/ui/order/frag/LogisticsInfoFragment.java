/*
 * Logistics info screen that fills its LogisticsProgressLayout in initView. It wraps the layout in
 * a ProgressBuilder and runs the shared ProgressInitializer against it, which adds the step
 * entries and the connecting line.
 */
package com.lorsalin.amazing.box.ui.order.frag;

import android.view.View;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.widget.module.LogisticsProgressLayout;

import app.databinding.AbstractLogisticsBinding;
import app.ui.base.BaseFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc 物流信息
 */
public final class LogisticsInfoFragment extends BaseFragment<AbstractLogisticsBinding> {

    @Override
    public void initView() {
        final LogisticsProgressLayout logisticsProgressLayout = mBinding.progressLayout;
        final ProgressInitializer initProgress = ProgressInitializer.INSTANCE;
        // A null layout throws before any builder is made.
        Objects.requireNonNull(logisticsProgressLayout);
        Intrinsics.checkNotNullParameter(initProgress, "progress");
        // A new builder is created around the bound layout on each call. ProgressInitializer has
        // no fields, so its single instance serves every screen.
        final LogisticsProgressLayout.ProgressBuilder progressBuilder = new LogisticsProgressLayout.ProgressBuilder(logisticsProgressLayout);
        initProgress.invoke(progressBuilder);
    }

    @Override
    public View getStatusTargetView() {
        final NavigationView navigationView = mBinding.navigation;
        Intrinsics.checkNotNullExpressionValue(navigationView, "mBinding.nvTitle");
        return navigationView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_logistics_info;
    }
}
