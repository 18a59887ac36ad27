/*
 * A Call extension for Kotlin callers that passes straight to ApiCacheInterceptorKt.cacheExecute.
 */
package com.lorsalin.amazing.box.api.interceptor

import retrofit2.Call
import retrofit2.Response

fun <T> Call<T>.cacheExecute(): Response<T>? = ApiCacheInterceptorKt.cacheExecute(this)
