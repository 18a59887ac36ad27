package com.lorsalin.amazing.box.ui.order.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.entry.BaseInfo;
import com.lorsalin.amazing.box.entry.OrderDetail;
import com.lorsalin.amazing.box.entry.OrderItem;

import h.p.q_2;

import app.databinding.OrderItemBinding;
import app.ui.order.OrderDetailObserver;
import app.api.OrderDetailRequest;
import app.order.cache.OrderCache;
import app.common.CommonUtilsKt;
import app.ui.base.BaseFragment;
import app.ui.style.DrawableFactory;
import app.ext.kotlin.util.CoroutineUtils;
import app.tools.support.outline.StringHelper;

import l.j_2;
import l.n.b.a;
import l.n.b.l_2;
import l.n.c.g_2;
import l.n.c.h_2;
import l.n.c.p_2;

/**
 * Order detail page: shows the OrderItem from the "info" argument and fetches its full detail into
 * detailLiveData.
 */
public final class OrderDetailFragment extends BaseFragment<OrderItemBinding> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    // 订单内部数据模型
    public OrderCache orderViewModel;

    @Override
    public void loadData() {
        // orderViewModel is set in registerEvent; while it is null the detail request is skipped.
        final OrderCache orderCache = orderViewModel;
        if (orderCache != null) {
            final BaseInfo info = getOrderItem();
            // With no order item the request is sent with id 0.
            final int id = info == null ? 0 : info.getId();
            final DetailCallback detailCallback = new DetailCallback();
            g_2.e(detailCallback, "call");
            ApiManagerKt.Api(orderCache, new OrderDetailRequest(orderCache, id, detailCallback));
        }
    }

    @Override
    public View getStatusTargetView() {
        // mBinding.nvTitle
        final NavigationView navigationView = ((OrderItemBinding) this.binding).navTitle;
        g_2.d(navigationView, "mBinding.nvTitle");
        return navigationView;
    }

    /**
     * ArgumentsProvider reads the order from the arguments; getOrderItem returns null when "info"
     * is absent.
     */
    public final l.b orderItemLazy = CoroutineUtils.lazy(new ArgumentsProvider());
    /**
     * 订单详情数据
     */
    public final q_2<OrderDetail> detailLiveData = new q_2<>();

    @Override
    public void initView() {
        // 按钮背景
        final TextView btnJumpLogistics = ((OrderItemBinding) binding).btnJumpLogistics;
        final DrawableFactory drawableFactory = DrawableFactory.instance;
        btnJumpLogistics.setBackground(DrawableFactory.createRoundedDrawable(drawableFactory, 0, 0.0f, R.color.app_bg_color, CommonUtilsKt.toScreenPx(1), 3));
        ((OrderItemBinding) binding).tvConfirmReceipt.setBackground(DrawableFactory.createRoundedDrawable(drawableFactory, R.color.app_bg_color, CommonUtilsKt.toScreenPx(3), 0, 0.0f, 12));

        // 点击监听
        final TextView jumpLogisticsView = ((OrderItemBinding) binding).btnJumpLogistics;
        final p_2 jumpLogisticsViewTimestamp = StringHelper.newTimestampHolder(jumpLogisticsView,"mBinding.btnJumpLogistics");
        jumpLogisticsView.setOnClickListener(new LogisticsClickListener(jumpLogisticsViewTimestamp,450,this));

        binding.setOrderItem(this.getOrderItem());

        // 确认收货点击事件
        final TextView textView = ((OrderItemBinding)binding).tvConfirmReceipt;
        final p_2 orderDetailHolder = StringHelper.newTimestampHolder(textView,"mBinding.btnConfirmReceipt");
        textView.setOnClickListener(new ConfirmReceiptClickListener(orderDetailHolder,450,this));
        // 监听设置
        detailLiveData.e(this, new OrderDetailObserver(this));
    }

    public final OrderItem getOrderItem() {
        return (OrderItem) orderItemLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_order_detail;
    }

    @Override
    public void registerEvent() {
        // 初始化订单数据模型
        final OrderCache orderCache = (OrderCache) getViewModel(OrderCache.class);
        orderViewModel = orderCache;
    }


    /**
     * 从参数中读取订单
     */
    final class ArgumentsProvider extends h_2 implements a<OrderItem> {
        public ArgumentsProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = OrderDetailFragment.this.getArguments();
            OrderItem orderItem = null;
            if (arguments != null) {
                // The value under "info" must be an OrderItem; any other Parcelable fails the
                // cast.
                orderItem = (OrderItem) arguments.getParcelable("info");
            }
            return orderItem;
        }
    }

    /**
     * 详情数据回调处理
     */
    private final class DetailCallback extends h_2 implements l_2<OrderDetail, j_2> {

        @Override
        public Object invoke(Object obj) {
            final OrderDetail orderDetail = (OrderDetail) obj;
            // Results reach the view only through detailLiveData, which OrderDetailObserver
            // watches from initView.
            CommonUtilsKt.postValue(detailLiveData, orderDetail);
            return j_2.a;
        }

        public DetailCallback() {
            super(1);
        }
    }
}
