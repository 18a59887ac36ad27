package com.lorsalin.amazing.box

import app.common.net.InterceptorFactory
import com.lorsalin.amazing.box.api.interceptor.ApiCacheInterceptor
import com.lorsalin.amazing.box.api.interceptor.TokenInterceptor
import okhttp3.Interceptor

class InterceptorProvider : InterceptorFactory {

    /**
     * Each read returns new instances. OkHttp runs them in array order, token first, then cache.
     */
    override val interceptors: Array<Interceptor>
        get() = arrayOf(TokenInterceptor(), ApiCacheInterceptor())
}
