/*
 * One-argument callback that ignores its argument and shows the fixed toast 验证码已发送 on each invoke;
 * INSTANCE lets callers share one object.
 */
package app.api;

import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * CodeSentToast 是一个用于显示验证码发送成功提示的 Function1 实现类。
 */
public final class CodeSentToast extends Lambda<Unit> implements Function1<Object, Unit> {

    // 单例实例
    public static final CodeSentToast INSTANCE = new CodeSentToast();

    public CodeSentToast() {
        super(1);
    }

    // 显示验证码发送成功的提示
    @Override
    public Unit invoke(Object obj) {
        CommonUtilsKt.showToast("验证码已发送");

        // 返回 Unit 表示操作成功
        return Unit.INSTANCE;
    }
}
