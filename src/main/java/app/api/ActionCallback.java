/*
 * Adapts a no-argument action into a one-argument callback: invoke ignores its argument, null
 * included, runs the stored action and returns Unit.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final Function0<Unit> action;

    @Override
    public Unit invoke(Object obj) {
        // 执行传入的动作
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ActionCallback(Function0<Unit> action) {
        super(1);
        this.action = action;
    }
}
