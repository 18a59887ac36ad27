/*
 * Turns a caller's configuration block into a function that rewrites a JSON object into a request
 * body string. Each call makes a new JsonBuilder, lets the block fill it, and returns what
 * fillJson produces from the given object. A null object throws NullPointerException before the
 * block runs. Only the block is kept between calls, so one instance can serve repeated calls.
 */
package app.api;

import org.json.JSONObject;

import app.ui.style.JsonBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * BindPhoneBodyBuilder 是一个将 JSONObject 转换为配置 JSON 字符串的 Function1 实现类。
 *
 * @param callback 构建 JsonBuilder 并配置 JSON 对象的回调函数
 */
public final class BindPhoneBodyBuilder extends Lambda<String> implements Function1<JSONObject, String> {

    // 回调函数，用于构建 JsonBuilder 并配置其内容
    public final Function1<JsonBuilder, Unit> callback;

    /**
     * The callback fills the builder first; build then combines it with originJson, so the order
     * of these two steps matters.
     */
    @Override
    public String invoke(JSONObject originJson) {
        // originJson 是传入的 JSONObject 实例
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originJson, "it");

        // 创建一个新的 JsonBuilder 实例
        JsonBuilder builder = new JsonBuilder(null, 1);
        // 调用回调函数，允许外部配置该 JsonBuilder
        callback.invoke(builder);

        // 使用配置好的 JsonBuilder 构建最终的 JSON 字符串
        return builder.fillJson(originJson);
    }

    // 构造函数，传递回调函数
    public BindPhoneBodyBuilder(Function1<? super JsonBuilder, Unit> callback) {
        // Arity 1, matching Function1. The unchecked cast narrows the callback's wildcard type.
        super(1);
        // The cast is unchecked and only stores the reference, so a wrong callback type shows up
        // only when invoke runs.
        this.callback = (Function1<JsonBuilder, Unit>) callback;
    }
}
