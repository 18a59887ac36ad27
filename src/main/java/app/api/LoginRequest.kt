/*
 * Builds a JSON login body and configures an ApiBuild to post it through accountService.login. It
 * sets a progress text and lets LoginTokenCallback handle the returned account info.
 */
package app.api

import com.lorsalin.amazing.box.api.ApiBuild
import com.lorsalin.amazing.box.entry.AccountInfo
import app.ui.style.JsonBuilder
import app.ui.style.JsonStore
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 执行登录请求
 * 1.构建JSON参数
 * 2.执行登录请求
 *
 * @param viewModel 账户ViewModel，提供登录方法
 * @param onBodyBuilder 用户JSON构建器回调，用于构建登录参数
 * @param onSuccess 登录成功回调，返回登录信息
 */
internal class LoginRequest(
    private val viewModel: AccountViewModel,
    private val onBodyBuilder: JsonBuilder.() -> Unit,
    private val onSuccess: (accountInfo: AccountInfo) -> Unit
) : (ApiBuild<AccountInfo>) -> Unit {
    override fun invoke(build: ApiBuild<AccountInfo>) {
        val json = LoginBodyBuilder(onBodyBuilder)
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The new JSONObject is stored in JsonStore.json before LoginBodyBuilder runs on it, so
        // both refer to the same object. The builder's result becomes the request body, sent with
        // the JSON UTF-8 media type.
        val requestBody = json(JSONObject().also { JsonStore.json = it }).toRequestBody(mediaType)
        build.method = viewModel.accountService.login(body = requestBody)
        build.progressContent = "登陆中"
        build.onSuccess(LoginTokenCallback(viewModel, onSuccess))
    }
}
