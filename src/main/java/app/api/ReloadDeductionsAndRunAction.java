/*
 * Adapts a no-argument action into a one-argument function whose argument is thrown away, so it
 * fits where a result handler is expected. Each call first goes through the shared
 * DeductionBoxManager and then runs the action.
 */
package app.api;

import app.box.ui.DeductionBoxManager;
import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * ReloadDeductionsAndRunAction 是一个先调用 DeductionBoxManager 的默认回调、再执行指定操作的 Function1 实现类。
 *
 * @param action 要执行的操作回调函数
 */
public final class ReloadDeductionsAndRunAction extends Lambda<Unit> implements Function1<Object, Unit> {

    // 要执行的操作回调函数
    public final Function0<Unit> action;

    /**
     * The success payload is ignored. loadDeductionsDefault on DeductionBoxManager always runs before
     * action.
     */
    @Override
    public Unit invoke(Object o) {
        // Runs synchronously on the calling thread; if it throws, action is never invoked.
        CommonUtilsKt.loadDeductionsDefault(DeductionBoxManager.INSTANCE, null, 1, null);
        // 执行指定的操作
        action.invoke();
        // 返回 Unit 表示操作成功
        return Unit.INSTANCE;
    }

    // 构造函数，初始化操作回调函数
    public ReloadDeductionsAndRunAction(Function0<Unit> action) {
        // Arity 1; action is invoked without a null check, so it must not be null.
        super(1);
        // Stored as given; a null action fails with NullPointerException only on the first invoke.
        this.action = action;
    }
}
