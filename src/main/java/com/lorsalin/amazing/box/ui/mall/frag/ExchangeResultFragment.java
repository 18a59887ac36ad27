/*
 * Exchange result screen. initView links the jump-to-warehouse text to a debounced navigation into
 * the goods section, and shows the "id" string argument as a short toast.
 */
package com.lorsalin.amazing.box.ui.mall.frag;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;

import app.databinding.NavTitleBaseBinding;
import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * desc 兑换结果页面
 */
public final class ExchangeResultFragment extends BaseFragment<NavTitleBaseBinding> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public void initView() {
        // 跳转商品仓库 点击
        final TextView textView = mBinding.jumpWarehouseText;
        final Ref.LongRef exchangeResultHolder = new Ref.LongRef();
        // A fresh LongRef starts at 0, so the first tap always navigates. Later taps within 450 ms
        // of a handled one are ignored.
        textView.setOnClickListener(new GoodsWarehouseClickListener(exchangeResultHolder,450,this));

        ToastUtils.showShort(getStringArg("id"));
    }

    /**
     * The navigation view is returned as the status-bar target for the base fragment.
     */
    @Override
    public View getStatusTargetView() {
        // mBinding.nvTitle
        final NavigationView navigationView = mBinding.navigationView;
        Intrinsics.checkNotNullExpressionValue(navigationView, "mBinding.nvTitle");
        return navigationView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_exchange_result;
    }
}
