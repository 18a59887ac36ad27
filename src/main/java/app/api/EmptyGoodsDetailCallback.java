/*
 * No-op success handler for a goods-detail result: invoke discards the GoodsDetail, null or not,
 * and only returns Unit, so the response goes unused.
 */
package app.api;

import com.lorsalin.amazing.box.entry.GoodsDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * EmptyGoodsDetailCallback 是一个空的 Function1 实现类。
 * 在请求成功后不执行任何操作。
 */
public final class EmptyGoodsDetailCallback extends Lambda<Unit> implements Function1<GoodsDetail, Unit> {

    // 单例实例
    public static final EmptyGoodsDetailCallback INSTANCE = new EmptyGoodsDetailCallback();

    public EmptyGoodsDetailCallback() {
        super(1);
    }

    @Override
    public Unit invoke(GoodsDetail goodsDetail) {
        return Unit.INSTANCE;
    }
}
