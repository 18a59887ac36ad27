/*
 * Declares the Retrofit order endpoints: lists of the user's goods and orders, logistics and order
 * details, confirming receipt, and picking goods to an address. Each method returns an unexecuted
 * Call. None carries a @Tag, so TokenInterceptor treats all of them as needing a token.
 */
package com.lorsalin.amazing.box.api

import com.lorsalin.amazing.box.entry.GoodsDetail
import com.lorsalin.amazing.box.entry.OrderDetail
import com.lorsalin.amazing.box.entry.OrderItem
import com.lorsalin.amazing.box.entry.ResultListEntity
import app.net.interceptor.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface OrderService {
    companion object {
        const val ORDER_PREFIX = "blind-api/app/order"
    }

    /**
     * searchKey defaults to an empty string rather than null, so it is always sent, while a null
     * status is left out of the form.
     */
    @POST(ORDER_PREFIX.plus("/goods/list"))
    @FormUrlEncoded
    fun getMineGoodsList(
        @Field("searchKey") searchKey: String = "",
        @Field("status") status: String? = null
    ): Call<ResultListEntity<GoodsDetail>>

    @POST(ORDER_PREFIX.plus("/list"))
    @FormUrlEncoded
    fun getMineOrderList(
        @Field("searchKey") searchKey: String = "",
        @Field("status") status: String? = null
    ): Call<ResultListEntity<OrderItem>>

    /**
     * Logistics details are returned as untyped Any, so callers must interpret the payload
     * themselves.
     */
    @GET(ORDER_PREFIX.plus("/getLogistics/{id}"))
    fun getLogisticsDetail(@Path("id") logisticsId: Int): Call<ApiResponse<Any>>

    @GET(ORDER_PREFIX.plus("/{id}"))
    fun getOrderDetail(@Path("id") orderId: Int): Call<ApiResponse<OrderDetail>>

    @PUT(ORDER_PREFIX.plus("/receiving/{id}"))
    fun confirmReceive(@Path("id") orderId: Int): Call<ApiResponse<Any>>

    /**
     * An empty remarks value is still sent as a form field, whereas a null value would be omitted.
     */
    @POST(ORDER_PREFIX.plus("/goods/pick"))
    @FormUrlEncoded
    fun pickGoods(
        @Field("addressId") addressId: Int,
        @Field("pickId") pickId: Int,
        @Field("remarks") remarks: String = ""
    ): Call<ApiResponse<Any>>
}
