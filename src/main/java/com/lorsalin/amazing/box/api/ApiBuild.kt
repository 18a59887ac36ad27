/*
 * Runs a Retrofit call that yields an ApiResponse<T> through the cacheExecute extension inside a
 * coroutine, then reports the outcome through callbacks on the main context. A caller sets method,
 * and optionally progressContent and mContext, registers handlers with onSuccess, onFailed and
 * onFinish, and then calls cacheExecute. The coroutine runs in the ViewModel's viewModelScope when
 * a model is given and in GlobalScope otherwise. A progress dialog is shown only when
 * progressContent is non-empty and a context can be found.
 */
package com.lorsalin.amazing.box.api

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.common.util.ActivityStack
import app.net.interceptor.ApiResponse
import app.ui.helper.AsyncUtils
import app.ui.helper.withMainContext
import app.ui.helper.launchScope
import app.ui.helper.launchWithDialog
import app.ui.helper.extractData
import app.ui.helper.isSuccess
import com.lorsalin.amazing.box.api.interceptor.cacheExecute
import kotlinx.coroutines.GlobalScope
import retrofit2.Call

class ApiBuild<T>(val model :ViewModel? = null) {

    /**
     * Each callback is read only when the response arrives, so a handler registered after
     * cacheExecute starts but before the response arrives is still used.
     */
    private var mSuccessCall: ((T?) -> Unit)? = null
    private var mFailedCall: (() -> Unit)? = null
    private var mFinishCall: (() -> Unit)? = null
    var method: Call<ApiResponse<T>>? = null
    var progressContent: String = ""
    var mContext: Context? = null

    /**
     * 缓存执行
     */
    fun cacheExecute() {
        // With no call set, nothing runs and no callback fires, not even the finish callback.
        if (method == null) {
            return
        }
        // A context is looked up only when a dialog is wanted, and a context the caller already
        // set is kept.
        if (progressContent.isNotEmpty() && mContext == null) {
            mContext = ActivityStack.getContext()
        }

        val context = mContext

        // 协程过程
        if (model != null) {
            // If ActivityStack yields no context, the request still runs, just without the dialog.
            if (context != null && progressContent.isNotEmpty()) {
                launchWithDialog(
                    model.viewModelScope,
                    progressContent,
                    context
                ) {
                    // The method field is read again inside the coroutine, so reassigning it
                    // before the coroutine runs changes which call executes.
                    val response = method?.cacheExecute()
                    withMainContext {
                        // The dialog is dismissed before any callback, so callbacks run with it
                        // already closed.
                        AsyncUtils.dismissDialog()
                        if (response.isSuccess()) {
                            mSuccessCall?.let { it1 -> it1(response?.extractData()) }
                        } else {
                            mFailedCall?.let { it1 -> it1() }
                        }
                        // The finish callback fires after both the success and the failure branch.
                        mFinishCall?.let { it() }
                    }
                }
            } else {
                launchScope(model.viewModelScope) {
                    val response = method?.cacheExecute()
                    withMainContext {
                        if (response.isSuccess()) {
                            mSuccessCall?.let { it1 -> it1(response?.extractData()) }
                        } else {
                            mFailedCall?.let { it1 -> it1() }
                        }
                        mFinishCall?.let { it() }
                    }
                }
            }
        } else {
            // GlobalScope is not tied to a ViewModel, so this work is not cancelled when a screen
            // goes away.
            if (context != null && progressContent.isNotEmpty()) {
                launchWithDialog(
                    GlobalScope,
                    progressContent,
                    context
                ) {
                    val response = method?.cacheExecute()
                    withMainContext {
                        AsyncUtils.dismissDialog()

                        if (response.isSuccess()) {
                            mSuccessCall?.let { it1 -> it1(response?.extractData()) }
                        } else {
                            mFailedCall?.let { it1 -> it1() }
                        }
                        mFinishCall?.let { it() }
                    }
                }
            } else {
                launchScope(GlobalScope) {
                    val response = method?.cacheExecute()
                    withMainContext {
                        if (response.isSuccess()) {
                            mSuccessCall?.let { it1 -> it1(response?.extractData()) }
                        } else {
                            mFailedCall?.let { it1 -> it1() }
                        }
                        mFinishCall?.let { it() }
                    }
                }
            }


        }

    }

    /**
     * Each setter replaces the previous handler, so only the last one registered runs.
     */
    fun onSuccess(successCall: (T?) -> Unit) {
        this.mSuccessCall = successCall
    }

    fun onFailed(failedCall: () -> Unit) {
        this.mFailedCall = failedCall
    }

    fun onFinish(finishCall: () -> Unit) {
        this.mFinishCall = finishCall
    }

}
