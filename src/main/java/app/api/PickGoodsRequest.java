package app.api;

import com.lorsalin.amazing.box.api.ApiBuild;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * PickGoodsRequest 是一个发起提货请求的 Function1 实现类。
 * 接受多个参数并执行 pickGoods 请求的操作。
 */
public final class PickGoodsRequest extends Lambda<Unit> implements Function1<ApiBuild<Object>, Unit> {

    public final OrderViewModel viewModel;
    public final int addressId;
    public final int pickId;
    public final String remarks;
    public final Function0<Unit> onSuccess;

    public PickGoodsRequest(OrderViewModel viewModel, int addressId, int pickId, String remarks, Function0<Unit> onSuccess) {
        super(1);
        this.viewModel = viewModel;
        this.addressId = addressId;
        this.pickId = pickId;
        this.remarks = remarks;
        this.onSuccess = onSuccess;
    }

    /**
     * addressId, pickId and remarks are sent unchanged to pickGoods. On success, onSuccess runs and
     * the response payload is ignored.
     */
    @Override
    public Unit invoke(ApiBuild<Object> apiBuild) {
        // 确保 apiBuild 不为 null
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiBuild, "$this$Api");

        // 设置 API 调用方法为 pickGoods 请求
        apiBuild.setMethod(viewModel.orderService.pickGoods(addressId, pickId, remarks));

        // 设置 API 调用成功后的回调
        apiBuild.onSuccess(new ActionCallback(onSuccess));

        // 返回 Unit 表示没有返回值
        return Unit.INSTANCE;
    }
}
