package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 可选操作类，用于在需要时执行指定的操作。
 * @param action 要执行的操作，如果为 null，则不执行任何操作
 */
public final class OptionalAction extends Lambda<Unit> implements Function0<Unit> {

    // 要执行的操作
    public final Function0<Unit> action;

    public OptionalAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        // Copied into a local before the null check; a null action makes invoke a no-op that still
        // returns Unit.
        Function0<Unit> action = this.action;
        if (action != null) {
            // 如果 action 不为 null，则执行操作
            action.invoke();
        }

        // 返回 Unit 表示操作完成
        return Unit.INSTANCE;
    }
}
