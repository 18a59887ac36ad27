/*
 * Forwards a list of BoxInfo to a stored callback. invoke casts List<? extends BoxInfo> to
 * List<BoxInfo>, which creates no copy, so the callback receives the very list object the caller
 * passed, null included, and Unit is returned.
 */
package app.api;

import com.lorsalin.amazing.box.entry.BoxInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * BoxListCallback 是一个处理盒子列表数据的 Function1 实现类。
 *
 * @param callback 用于处理盒子列表的回调函数
 */
public final class BoxListCallback extends Lambda<Unit> implements Function1<List<? extends BoxInfo>, Unit> {

    // 处理盒子列表的回调函数
    public final Function1<List<BoxInfo>, Unit> callback;

    // 将盒子列表转交给回调函数
    @Override
    public Unit invoke(List<? extends BoxInfo> obj) {
        // obj 预期是一个盒子列表
        List<BoxInfo> boxList = (List<BoxInfo>) obj;

        // 调用回调函数处理盒子列表
        callback.invoke(boxList);

        // 返回 Unit 表示操作成功
        return Unit.INSTANCE;
    }

    // 构造函数，初始化回调函数
    public BoxListCallback(Function1<? super List<BoxInfo>, Unit> callback) {
        super(1);
        this.callback = (Function1<List<BoxInfo>, Unit>) callback;
    }
}
