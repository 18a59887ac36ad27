/*
 * OkHttp interceptor that gives requests needing a token an Authorization header, obtaining one
 * through visitor login when none is held. intercept checks the request's IntArray tag with
 * needToken. When a token is needed and AppInfo.loginToken is empty, it runs refreshToken under a
 * shared lock, falls back to the token saved under login_token, and rebuilds the request with the
 * header. AppInfo.loginToken and that preference key hold the token shared by all requests.
 */
package com.lorsalin.amazing.box.api.interceptor

import com.lorsalin.amazing.box.api.AccountService
import com.lorsalin.amazing.box.api.ApiManager
import com.lorsalin.amazing.box.entry.AccountInfo
import app.box.ui.PrefsHelper
import app.core.common.util.AppInfo
import app.ui.helper.PreferenceWriter
import app.ui.helper.ResponseHelper
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    companion object {
        /**
         * The lock lives in the companion, so every interceptor instance serializes its refreshes
         * on it.
         */
        val requestLock = Any()
        /**
         * The service is created lazily, on first use inside refreshToken.
         */
        val service: AccountService by lazy { ApiManager.INSTANCE.getAccountService() }
    }

    private fun refreshToken() {
        synchronized(requestLock) {
            // The check repeats inside the lock, so threads that waited skip a second visitor
            // login once the first thread has set the token.
            if (AppInfo.loginToken.isEmpty()) {
                val call = service.visitorLogin()
                val resp = ResponseHelper.executeSafely(call)

                if (ResponseHelper.isSuccess(resp)) {
                    val token = resp?.let {
                        val data: AccountInfo? = ResponseHelper.extractData(it)
                        data?.token
                    }
                    // A success with no data stores a null token and leaves AppInfo.loginToken empty.
                    PreferenceWriter().saveValue("login_token", token)
                    AppInfo.loginToken = token ?: ""
                } else {
                    // On a failed login, the previously saved token is reused.
                    val token = PrefsHelper.getInstance().prefs.getString("login_token","")
                    AppInfo.loginToken = token
                }
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val isNeedToken: Boolean = needToken(request.tag(IntArray::class.java))

        return if (isNeedToken) {
            // When a token is already held, the request passes through unchanged.
            if (AppInfo.loginToken.isEmpty()) {
                //认证
                refreshToken()
                val headersBuilder = request.headers.newBuilder()
                // If the refresh still left the token empty, the saved preference is tried once
                // more before the header is set.
                if (AppInfo.loginToken.isEmpty()) {
                    val token = PrefsHelper.getInstance().prefs.getString("login_token","")
                    AppInfo.loginToken = token
                }
                // set replaces any existing Authorization value instead of adding a second one.
                val headers = headersBuilder.set("Authorization", AppInfo.loginToken).build()
                chain.proceed(request.newBuilder().headers(headers).build())
            } else {
                chain.proceed(request)
            }

        } else {
            chain.proceed(request)
        }
    }

    /**
     * 在这里判断请求的接口是否需要 token
     * 请求的 IntArray 标签中含有 999 时不需要
     */
    private fun needToken(ids: IntArray?): Boolean {

        // For example, a missing or empty tag returns true, intArrayOf(999) returns false, and
        // intArrayOf(1, 2) returns true.
        return if (ids == null || ids.isEmpty()) {
            true
        } else !ids.contains(999)

    }
}
