/*
 * Declares the app-config endpoint, whose default @Tag of 999 lets TokenInterceptor pass it
 * without adding an Authorization header.
 */
package com.lorsalin.amazing.box.api

import com.lorsalin.amazing.box.entry.ConfigUrl
import app.net.interceptor.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Tag

interface GlobalService {

    @GET("blind-api/app/html/content/getList")
    fun getAppConfigUrl(@Tag ids: IntArray = intArrayOf(999)): Call<ApiResponse<List<ConfigUrl>>>
}
