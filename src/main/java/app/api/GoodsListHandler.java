/*
 * Forwards a goods list from the request's success step to the stored callback without copying or
 * filtering it.
 */
package app.api;

import com.lorsalin.amazing.box.entry.GoodsDetail;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the received goods list to the callback.
 */
public final class GoodsListHandler extends Lambda<Unit> implements Function1<List<? extends GoodsDetail>, Unit> {
    public final Function1<List<GoodsDetail>, Unit> callback;

    @SuppressWarnings("unchecked")
    public GoodsListHandler(Function1<? super List<GoodsDetail>, Unit> callback) {
        super(1);
        this.callback = (Function1<List<GoodsDetail>, Unit>) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(List<? extends GoodsDetail> goodsList) {
        // The unchecked cast only changes the static type; the same list object, or null, reaches
        // the callback.
        callback.invoke((List<GoodsDetail>) goodsList);
        return Unit.INSTANCE;
    }
}
