/*
 * Passes one page of BoxInfo results, a ListData, straight to the stored callback and returns
 * Unit; nothing is filtered or copied, so the callback sees exactly the object supplied, null
 * included.
 */
package app.api;

import com.lorsalin.amazing.box.entry.BoxInfo;
import com.lorsalin.amazing.box.entry.ListData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * BoxPageCallback 是一个处理盒子列表分页数据的 Function1 实现类。
 *
 * @param callback 用于处理分页数据的回调函数
 */
public final class BoxPageCallback extends Lambda<Unit> implements Function1<ListData<BoxInfo>, Unit> {

    // 处理分页数据的回调函数
    public final Function1<ListData<BoxInfo>, Unit> callback;

    // 将分页数据转交给回调函数
    @Override
    public Unit invoke(ListData<BoxInfo> pageData) {
        // 调用回调函数处理分页数据
        callback.invoke(pageData);

        // 返回 Unit 表示操作成功
        return Unit.INSTANCE;
    }

    // 构造函数，初始化回调函数
    public BoxPageCallback(Function1<? super ListData<BoxInfo>, Unit> callback) {
        super(1);
        this.callback = (Function1<ListData<BoxInfo>, Unit>) callback;
    }
}
