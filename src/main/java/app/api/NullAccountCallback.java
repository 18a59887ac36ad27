/*
 * Adapts an account callback into a no-argument function that reports no account by passing null,
 * so callers can use it where only a Function0 fits.
 */
package app.api;

import com.lorsalin.amazing.box.entry.AccountInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Calls the callback without an account.
 */
public final class NullAccountCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<AccountInfo, Unit> callback;

    @SuppressWarnings("unchecked")
    public NullAccountCallback(Function1<? super AccountInfo, Unit> callback) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.callback = (Function1<AccountInfo, Unit>) callback;
    }

    @Override
    public Unit invoke() {
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
