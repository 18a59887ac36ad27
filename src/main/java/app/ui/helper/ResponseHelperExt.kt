/*
 * Lets Kotlin callers chain the ResponseHelper statics on a Call or a Response; each one delegates
 * with no logic of its own.
 */
package app.ui.helper

import app.net.interceptor.ApiResponse
import retrofit2.Call
import retrofit2.Response

fun <T> Call<T>.executeSafely(): Response<T>? = ResponseHelper.executeSafely(this)

fun <T> Response<out ApiResponse<T>>?.isSuccess(): Boolean = ResponseHelper.isSuccess(this)

fun <T> Response<ApiResponse<T>>.extractData(): T? = ResponseHelper.extractData(this)
