/*
 * Configures an API builder to fetch detail for one goods id: invoke sets the method to
 * blindService.getGoodsDetail(goodsId) from the captured BlindViewModel and registers the shared
 * no-op EmptyGoodsDetailCallback, so a successful response is received but nothing is done with it
 * here.
 */
package app.api;

import com.lorsalin.amazing.box.api.ApiBuild;
import com.lorsalin.amazing.box.entry.GoodsDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoodsDetailRequest extends Lambda<Unit> implements Function1<ApiBuild<GoodsDetail>, Unit> {

    public final BlindViewModel viewModel;
    public final int goodsId;

    public GoodsDetailRequest(BlindViewModel viewModel, int goodsId) {
        super(1);
        this.viewModel = viewModel;
        this.goodsId = goodsId;
    }

    @Override
    public Unit invoke(ApiBuild<GoodsDetail> apiBuild) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiBuild, "$this$Api");

        // 设置请求方法为获取商品详情
        apiBuild.setMethod(this.viewModel.blindService.getGoodsDetail(this.goodsId));

        // 设置成功回调为 EmptyGoodsDetailCallback 单例
        apiBuild.onSuccess(EmptyGoodsDetailCallback.INSTANCE);

        return Unit.INSTANCE;
    }
}
