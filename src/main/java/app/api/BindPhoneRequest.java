/*
 * Configures an API builder for the bind-phone call. invoke creates a fresh JSONObject and
 * publishes it in the shared static JsonStore.json. A BindPhoneBodyBuilder wrapping the caller's
 * callback turns that object into the body content, which is wrapped as a UTF-8 JSON RequestBody.
 * The body goes to accountService.bindPhone, whose result becomes the builder's method, and a
 * ReloadDeductionsAndRunAction wrapping action becomes the success handler.
 */
package app.api;

import com.lorsalin.amazing.box.api.AccountService;
import com.lorsalin.amazing.box.api.ApiBuild;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.ui.style.JsonBuilder;
import app.ui.style.JsonStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindPhoneRequest extends Lambda<Unit> implements Function1<ApiBuild<Object>, Unit> {

    public final AccountViewModel viewModel;
    public final Function1<JsonBuilder, Unit> callback;
    public final Function0<Unit> action;

    public BindPhoneRequest(AccountViewModel viewModel, Function1<? super JsonBuilder, Unit> callback, Function0<Unit> action) {
        super(1);
        this.viewModel = viewModel;
        this.callback = (Function1<JsonBuilder, Unit>) callback;
        this.action = action;
    }

    @Override
    public Unit invoke(ApiBuild<Object> apiBuild) {
        // 确保 apiBuild 不为 null。
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiBuild, "$this$Api");

        // 从 viewModel 中获取 AccountService。
        AccountService accountService = viewModel.accountService;

        // 使用 BindPhoneBodyBuilder 将回调函数包装成一个函数。
        BindPhoneBodyBuilder bodyBuilder = new BindPhoneBodyBuilder(callback);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bodyBuilder, "callback");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // 创建新的 JSONObject 并保存到 JsonStore。
        JSONObject jsonObject = new JSONObject();
        // JsonStore.json is static and shared, so each invoke replaces whatever object other
        // readers of that field see with this request's new one.
        JsonStore.json = jsonObject;
        kotlin.jvm.internal.Intrinsics.checkNotNull(jsonObject);

        // 使用回调生成的 JSON 字符串创建请求体。
        RequestBody requestBody = RequestBody.create(bodyBuilder.invoke(jsonObject), mediaType);
        // Throws if create returned null, so setMethod below is reached only with a body in hand.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestBody, "create(MediaType.parse(\"application/json; charset=utf-8\"), callback.invoke(JsonManager.build().getJson()!!))");

        // 设置 API 调用方法为 bindPhone 请求。
        apiBuild.setMethod(accountService.bindPhone(requestBody));

        // 设置 API 调用成功后的回调。
        // On success, ReloadDeductionsAndRunAction runs the DeductionBoxManager default callback and then
        // action.
        apiBuild.onSuccess(new ReloadDeductionsAndRunAction(action));

        // 返回 Unit 表示没有返回值。
        return Unit.INSTANCE;
    }
}
