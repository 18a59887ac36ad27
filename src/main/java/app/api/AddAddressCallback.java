package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the action once an address was added; the response is ignored.
 */
public final class AddAddressCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function0<Unit> action;

    public AddAddressCallback(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public Unit invoke(Object it) {
        // The response object is ignored, so the action must not depend on anything the server
        // returned.
        action.invoke();
        return Unit.INSTANCE;
    }
}
