/*
 * Retrofit declarations for address create, read, update and delete under ADDRESS_PREFIX, plus a
 * logistics lookup. The address calls return ApiResponse-wrapped results. The logistics call
 * returns the raw response text as a String.
 */
package com.lorsalin.amazing.box.api

import app.common.CommonUtilsKt.getDeviceModel
import app.net.interceptor.ApiResponse
import app.core.common.util.AppInfo
import com.lorsalin.amazing.box.entry.AddressDetail
import com.lorsalin.amazing.box.entry.ListData
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AddressService {

    companion object {
        /**
         * Relative path; detail and delete append the id segment directly after it, and setDefault
         * puts the id after setDefault/.
         */
        const val ADDRESS_PREFIX = "blind-api/app/address"
    }

    /**
     * 获取地址详情
     */
    @GET("${ADDRESS_PREFIX}/{id}")
    fun getAddressDetail(@Path("id") id: Int): Call<ApiResponse<AddressDetail>>

    /**
     * Form-encoded. Retrofit omits a null keywords field. The userId default reads AppInfo.userId
     * on each call, so it reflects the user at call time.
     */
    @FormUrlEncoded
    @POST("${ADDRESS_PREFIX}/list")
    fun getAddressList(
        @Field("keywords") keywords: String? = null,
        @Field("userId") userId: String = AppInfo.userId
    ): Call<ApiResponse<ListData<AddressDetail>>>

    /**
     * 编辑地址
     */
    @POST("${ADDRESS_PREFIX}/edit")
    fun editAddress(@Body body: RequestBody): Call<ApiResponse<Any>>

    /**
     * 添加地址
     */
    @POST("${ADDRESS_PREFIX}/add")
    fun addAddress(@Body body: RequestBody): Call<ApiResponse<Any>>

    /**
     * 默认地址
     */
    @PUT("${ADDRESS_PREFIX}/setDefault/{id}")
    fun setDefaultAddress(@Path("id") id: Int): Call<ApiResponse<Any>>

    /**
     * 删除地址
     */
    @DELETE("${ADDRESS_PREFIX}/{ids}")
    fun deleteAddress(@Path("ids") id: String): Call<ApiResponse<Any>>

    /**
     * 查询物流信息
     */
    @GET
    fun getLogisticsInfo(
        @Url url: String = "https://m.kuaidi100.com/app/query",
        @Query("com") com: String,
        @Query("nu") nu: String,
        @Query("coname") coname: String = getDeviceModel()
    ): Call<String>
}
