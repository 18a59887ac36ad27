/*
 * Retrofit declarations for the account endpoints: verification code, phone and visitor login,
 * logout, account deletion, profile fetch and phone binding. Each method returns an unexecuted
 * Call whose body is wrapped in ApiResponse, so the caller must enqueue or execute it.
 */
package com.lorsalin.amazing.box.api

import app.ui.style.JsonStore
import app.net.interceptor.ApiResponse
import com.lorsalin.amazing.box.entry.AccountInfo
import com.lorsalin.amazing.box.entry.UserInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Tag

interface AccountService {

    companion object {
        /**
         * Has no leading slash, so Retrofit resolves these paths relative to the base URL's path.
         */
        const val ACCOUNT_PREFIX = "blind-api/app/index"
    }

    /**
     * The phone number travels in the query string of a PUT, not in a body. The request also
     * carries an IntArray tag that defaults to 999.
     */
    @PUT(ACCOUNT_PREFIX + "/captchaChart")
    fun getVerCode(
        @Tag tag: IntArray = intArrayOf(999),
        @Query("phone") phone: String
    ): Call<ApiResponse<Any>>

    /**
     * The caller builds the whole login body; only the tag has a default.
     */
    @POST("${ACCOUNT_PREFIX}/login")
    fun login(
        @Tag tag: IntArray = intArrayOf(999),
        @Body body: RequestBody
    ): Call<ApiResponse<AccountInfo>>

    /**
     * The default body is built per call as JSON with a "uuid" field.
     */
    @POST("${ACCOUNT_PREFIX}/visitor")
    fun visitorLogin(
        @Tag tag: IntArray = intArrayOf(999),
        @Body body: RequestBody = UuidJsonSerializer(JSONObject().also { JsonStore.json = it })
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    ): Call<ApiResponse<AccountInfo>>

    @DELETE(ACCOUNT_PREFIX + "/logout")
    fun logout(): Call<ApiResponse<Any>>

    /**
     * Deletion is a PUT without parameters, unlike logout, which uses DELETE.
     */
    @PUT(ACCOUNT_PREFIX + "/cancel")
    fun deleteAccount(): Call<ApiResponse<Any>>

    @GET(ACCOUNT_PREFIX + "/getInfo")
    fun getUserInfo(): Call<ApiResponse<UserInfo>>

    @POST(ACCOUNT_PREFIX + "/bindPhone")
    fun bindPhone(@Body body: RequestBody): Call<ApiResponse<Any>>
}
