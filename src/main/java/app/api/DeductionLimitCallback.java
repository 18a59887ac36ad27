package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the action once the deduction limit check succeeds; the response is ignored.
 */
public final class DeductionLimitCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function0<Unit> action;

    public DeductionLimitCallback(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public Unit invoke(Object it) {
        // The response value is never read; each successful call runs the action once, whatever
        // the body.
        action.invoke();
        return Unit.INSTANCE;
    }
}
