package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the deduction result on to the callback, using 0.0 when the result is null.
 */
public final class DoubleCallbackAdapter extends Lambda<Unit> implements Function1<Double, Unit> {
    public final Function1<Double, Unit> callback;

    @SuppressWarnings("unchecked")
    public DoubleCallbackAdapter(Function1<? super Double, Unit> callback) {
        super(1);
        this.callback = (Function1<Double, Unit>) callback;
    }

    @Override
    public Unit invoke(Double value) {
        // A null result reaches the callback as 0.0, so the callback cannot tell a missing result
        // from a real zero.
        callback.invoke(value == null ? 0.0 : value.doubleValue());
        return Unit.INSTANCE;
    }
}
