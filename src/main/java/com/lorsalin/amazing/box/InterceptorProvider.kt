/*
 * Supplies the network layer's interceptors: a new TokenInterceptor followed by a new
 * ApiCacheInterceptor, in that order, on each call.
 */
package com.lorsalin.amazing.box

import app.net.interceptor.InterceptorProvider as InterceptorFactory
import com.lorsalin.amazing.box.api.interceptor.ApiCacheInterceptor
import com.lorsalin.amazing.box.api.interceptor.TokenInterceptor
import okhttp3.Interceptor

class InterceptorProvider : InterceptorFactory {

    override fun getInterceptors(): Array<Interceptor> = arrayOf(TokenInterceptor(), ApiCacheInterceptor())
}
