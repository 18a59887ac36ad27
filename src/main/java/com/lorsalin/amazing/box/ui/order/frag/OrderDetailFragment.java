/*
 * Order detail screen for the order passed in its "info" argument. registerEvent obtains the
 * OrderCache view model. loadData sends an OrderDetailRequest with the order id and a
 * DetailCallback, which stores the result in detailLiveData. initView observes detailLiveData with
 * OrderDetailObserver, styles both buttons, binds the order item and attaches the debounced
 * listeners. The logistics, confirm and reload helpers read orderViewModel and getOrderItem from
 * here, and ReloadAction calls loadData again.
 */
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

import androidx.lifecycle.MutableLiveData;

import app.databinding.FragOrderDetailBaseBinding;
import app.ui.order.OrderDetailObserver;
import app.api.OrderDetailRequest;
import app.order.cache.OrderCache;
import app.common.CommonUtilsKt;
import app.ui.base.BaseFragment;
import app.ui.style.DrawableFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class OrderDetailFragment extends BaseFragment<FragOrderDetailBaseBinding> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    // 订单内部数据模型
    public OrderCache orderViewModel;

    @Override
    public void loadData() {
        // orderViewModel is null until registerEvent runs, so a call made before that sends
        // nothing.
        final OrderCache orderCache = orderViewModel;
        if (orderCache != null) {
            final BaseInfo info = getOrderItem();
            // No order in the arguments gives id 0, which is still sent.
            final int id = info == null ? 0 : info.getId();
            final DetailCallback detailCallback = new DetailCallback();
            Intrinsics.checkNotNullParameter(detailCallback, "call");
            ApiManagerKt.Api(orderCache, new OrderDetailRequest(orderCache, id, detailCallback));
        }
    }

    @Override
    public View getStatusTargetView() {
        // mBinding.nvTitle
        final NavigationView navigationView = this.mBinding.navTitle;
        Intrinsics.checkNotNullExpressionValue(navigationView, "mBinding.nvTitle");
        return navigationView;
    }

    /**
     * The order is read from the arguments once, on the first getOrderItem call, and cached after
     * that. It is null when there are no arguments or no "info" entry.
     */
    public final Lazy orderItemLazy = LazyKt.lazy(new ArgumentsProvider());
    /**
     * 订单详情数据
     */
    public final MutableLiveData<OrderDetail> detailLiveData = new MutableLiveData<>();

    @Override
    public void initView() {
        // 按钮背景
        final TextView btnJumpLogistics = mBinding.btnJumpLogistics;
        final DrawableFactory drawableFactory = DrawableFactory.instance;
        btnJumpLogistics.setBackground(DrawableFactory.createRoundedDrawable$default(drawableFactory, 0, 0.0f, R.color.app_bg_color, CommonUtilsKt.toScreenPx(1), 3));
        mBinding.tvConfirmReceipt.setBackground(DrawableFactory.createRoundedDrawable$default(drawableFactory, R.color.app_bg_color, CommonUtilsKt.toScreenPx(3), 0, 0.0f, 12));

        // 点击监听
        final Ref.LongRef jumpLogisticsViewTimestamp = new Ref.LongRef();
        btnJumpLogistics.setOnClickListener(new LogisticsClickListener(jumpLogisticsViewTimestamp,450,this));

        // The order from the arguments is bound straight to the layout. The fuller detail comes
        // separately through detailLiveData.
        mBinding.setOrderItem(this.getOrderItem());

        // 确认收货点击事件
        final TextView textView = mBinding.tvConfirmReceipt;
        final Ref.LongRef orderDetailHolder = new Ref.LongRef();
        // Each button gets its own LongRef, so the logistics and confirm buttons are debounced
        // independently.
        textView.setOnClickListener(new ConfirmReceiptClickListener(orderDetailHolder,450,this));
        // 监听设置
        detailLiveData.observe(this, new OrderDetailObserver(this));
    }

    public final OrderItem getOrderItem() {
        // This is an unchecked cast of the lazy value. When no order was passed, it yields null
        // rather than failing.
        return (OrderItem) orderItemLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_order_detail;
    }

    /**
     * loadData, the confirm dialog and ReloadAction all depend on this lookup. Until it runs,
     * their null checks skip the request.
     */
    @Override
    public void registerEvent() {
        // 初始化订单数据模型
        orderViewModel = (OrderCache) getViewModel(OrderCache.class);
    }


    /**
     * 从参数中读取订单
     */
    final class ArgumentsProvider extends Lambda implements Function0 {
        public ArgumentsProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = OrderDetailFragment.this.getArguments();
            OrderItem orderItem = null;
            if (arguments != null) {
                // getParcelable returns null when the key is absent, and getOrderItem passes that
                // null on.
                orderItem = (OrderItem) arguments.getParcelable("info");
            }
            return orderItem;
        }
    }

    /**
     * 详情数据回调处理
     */
    private final class DetailCallback extends Lambda implements Function1 {

        @Override
        public Object invoke(Object obj) {
            final OrderDetail orderDetail = (OrderDetail) obj;
            // The cast detail goes into detailLiveData unchanged. The observer registered in
            // initView reacts to it.
            CommonUtilsKt.setOrPostValue(detailLiveData, orderDetail);
            return Unit.INSTANCE;
        }

        public DetailCallback() {
            super(1);
        }
    }
}
