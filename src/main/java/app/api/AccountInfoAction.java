/*
 * Defers handing one AccountInfo to a callback. Both are captured at construction, and each
 * invoke() passes that same stored object to the callback and returns Unit, so invoking twice runs
 * the callback twice with the same AccountInfo.
 */
package app.api;

import com.lorsalin.amazing.box.entry.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountInfoAction extends Lambda<Unit> implements Function0<Unit> {

    public final Function1<AccountInfo, Unit> callback;
    public final AccountInfo accountInfo;

    /**
     * 初始化 AccountInfoAction 实例。
     *
     * @param callback 一个函数，用于处理 AccountInfo 对象。
     * @param accountInfo 账户信息对象。
     */
    public AccountInfoAction(Function1<? super AccountInfo, Unit> callback, AccountInfo accountInfo) {
        super(0);
        this.callback = (Function1<AccountInfo, Unit>) callback;
        this.accountInfo = accountInfo;
    }

    /**
     * 执行动作。
     *
     * @return 不需要返回任何值（Unit）。
     */
    @Override
    public Unit invoke() {
        this.callback.invoke(this.accountInfo);
        return Unit.INSTANCE;
    }
}
