package app.api;

import com.lorsalin.amazing.box.api.ApiListBuild;
import com.lorsalin.amazing.box.entry.GoodsDetail;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the request for the user's goods list; the list goes to the callback on success.
 */
public final class GoodsListRequest extends Lambda<Unit> implements Function1<ApiListBuild<GoodsDetail>, Unit> {
    public final OrderViewModel viewModel;
    public final String searchKey;
    public final String status;
    public final Function1<List<GoodsDetail>, Unit> goodsListCallback;

    @SuppressWarnings("unchecked")
    public GoodsListRequest(OrderViewModel viewModel, String searchKey, String status, Function1<? super List<GoodsDetail>, Unit> goodsListCallback) {
        super(1);
        this.viewModel = viewModel;
        this.searchKey = searchKey;
        this.status = status;
        this.goodsListCallback = (Function1<List<GoodsDetail>, Unit>) goodsListCallback;
    }

    @Override
    public Unit invoke(ApiListBuild<GoodsDetail> it) {
        // searchKey and status go to the service unchanged; nothing here checks them. The request runs
        // through ApiListBuild.
        it.setMethod(viewModel.orderService.getMineGoodsList(searchKey, status));
        // The callback receives the list on success only.
        it.onSuccess(new GoodsListHandler(goodsListCallback));
        return Unit.INSTANCE;
    }
}
