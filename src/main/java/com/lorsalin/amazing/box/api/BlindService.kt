/*
 * Declares the Retrofit endpoints under the shopping prefix for listing boxes, browsing and
 * opening them, reading goods and placing orders for boxes or goods. Each method returns an
 * unexecuted Call, which the caller must execute or enqueue. None of these methods adds a @Tag, so
 * TokenInterceptor treats every one of them as needing a token.
 */
package com.lorsalin.amazing.box.api

import com.lorsalin.amazing.box.entry.BoxInfo
import com.lorsalin.amazing.box.entry.BoxTitleInfo
import com.lorsalin.amazing.box.entry.GoodsDetail
import com.lorsalin.amazing.box.entry.ListData
import com.lorsalin.amazing.box.entry.ResultListEntity
import app.net.interceptor.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BlindService {
    companion object {
        /**
         * Each endpoint path is this constant joined to a suffix, so changing it moves every route
         * in the interface.
         */
        const val BLIND_PREFIX = "blind-api/app/shopping"
    }

    @POST(BLIND_PREFIX.plus("/box/list"))
    @FormUrlEncoded
    fun getAllBlind(
        @Field("boxName") boxName: String? = null,
        @Field("boxStatus") status: String? = null
    ): Call<ApiResponse<ListData<BoxInfo>>>

    /**
     * This takes the same filters as getAllBlind but returns a plain list rather than ListData.
     */
    @POST(BLIND_PREFIX.plus("/box/selectDefaultList"))
    @FormUrlEncoded
    fun getDefaultBlind(
        @Field("boxName") boxName: String? = null,
        @Field("boxStatus") status: String? = null
    ): Call<ApiResponse<List<BoxInfo>>>

    @GET(BLIND_PREFIX.plus("/goods/{id}"))
    fun getGoodsDetail(@Path("id") id: Int): Call<ApiResponse<GoodsDetail>>

    /**
     * Here searchKey is an Int, while OrderService sends searchKey as a String.
     */
    @POST(BLIND_PREFIX.plus("/goods/list"))
    @FormUrlEncoded
    fun getGoodsFromBlind(
        @Field("boxId") blindId: Int,
        @Field("searchKey") searchKey: Int? = null,
        @Field("status") status: String? = null
    ):Call<ApiResponse<List<Any>>>

    @POST(BLIND_PREFIX.plus("/box/user/list"))
    @FormUrlEncoded
    fun getMineBlindList(
        @Field("searchKey") searchKey: Int? = null,
        @Field("status") status: String? = null
    ): Call<ApiResponse<List<Any>>>

    @POST(BLIND_PREFIX.plus("/goods/user/list"))
    @FormUrlEncoded
    fun getMineGoodsList(
        @Field("searchKey") searchKey: Int? = null,
        @Field("status") status: String? = null
    ): Call<ApiResponse<List<Any>>>

    /**
     * This is a GET call, and it answers with the same GoodsDetail shape as getGoodsDetail.
     */
    @GET(BLIND_PREFIX.plus("/box/open/{id}"))
    fun openBox(@Path("id") boxId: Int): Call<ApiResponse<GoodsDetail>>

    /**
     * This takes a String id, and its reply is a ResultListEntity rather than being wrapped in
     * ApiResponse.
     */
    @GET(BLIND_PREFIX.plus("/box/goodsList/{id}"))
    fun getBoxDetailList(@Path("id") boxId: String): Call<ResultListEntity<GoodsDetail>>

    @GET(BLIND_PREFIX.plus("/box/info/{id}"))
    fun getBoxInfo(@Path("id") boxId: String): Call<ApiResponse<BoxTitleInfo>>

    /**
     * Several ids travel as one caller-formatted string that fills a single path segment.
     */
    @PUT(BLIND_PREFIX.plus("/goods/onOrder/{ids}"))
    fun createGoodsOrder(@Path("ids") goodsIds: String): Call<ApiResponse<Any>>

    @PUT(BLIND_PREFIX.plus("/box/onOrder/{ids}"))
    fun createBoxOrder(@Path("ids") boxIds: String): Call<ApiResponse<Any>>
}
