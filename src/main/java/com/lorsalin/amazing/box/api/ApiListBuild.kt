/*
 * Builds and runs one cached list request. The caller sets method and an optional progressContent
 * and context, registers callbacks through onSuccess, onFailed and onFinish, then calls
 * cacheExecute. cacheExecute picks one of four launch paths, based on whether a model was given
 * and whether a progress dialog applies. Each path runs method's cacheExecute and then, on the
 * main context, calls the success callback with the unwrapped list or the failure callback, and
 * then the finish callback.
 */
package com.lorsalin.amazing.box.api

import android.content.Context
import app.core.common.util.ActivityStack
import app.ui.helper.AsyncUtils
import app.ui.helper.withMainContext
import app.ui.helper.launchScope
import app.ui.helper.launchWithDialog
import app.ui.helper.isSuccess
import com.lorsalin.amazing.box.api.interceptor.cacheExecute
import com.lorsalin.amazing.box.entry.ResultListEntity
import com.lorsalin.amazing.box.entry.getRealData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.GlobalScope
import retrofit2.Call

class ApiListBuild<T>(val model: ViewModel? = null) {

    /**
     * Needed only to show the progress dialog; if it is still null while progressContent is
     * non-empty, cacheExecute fills it from ActivityStack.
     */
    var mContext: Context? = null

    /**
     * step1 设置请求方法
     */
    var method: Call<ResultListEntity<T>>? = null

    /**
     * step2 设置请求进度文字
     */
    var progressContent: String = ""

    /**
     * step3 请求成功回调
     */
    private var mSuccessCall: ((List<T>?) -> Unit)? = null

    /**
     * step4 请求失败回调
     */
    private var mFailedCall: (() -> Unit)? = null

    /**
     * step5 方法结束回调
     */
    private var mFinishCall: (() -> Unit)? = null

    /**
     * Calling this again replaces the earlier callback, so only the last one registered is
     * invoked.
     */
    fun onSuccess(successCall: (List<T>?) -> Unit) {
        mSuccessCall = successCall
    }

    fun onFailed(failedCall: () -> Unit) {
        mFailedCall = failedCall
    }

    fun onFinish(finishCall: () -> Unit) {
        mFinishCall = finishCall
    }

    fun cacheExecute() {
        // With no method nothing is launched, so no callback runs, not even finish.
        if (method == null) {
            return
        }
        // A context is looked up only when a dialog is wanted; if ActivityStack yields null, the
        // dialog-free path below is taken.
        if (progressContent.isNotEmpty() && mContext == null) {
            mContext = ActivityStack.getContext()
        }
        // Copied into a local val so the null check below lets it be passed as a non-null Context.
        val context = this.mContext
        // With a model the request runs in model.viewModelScope; otherwise it runs in GlobalScope, which no
        // owner cancels.
        if (model != null) {
            if (context != null && progressContent.isNotEmpty()) {
                launchWithDialog(model.viewModelScope, progressContent, context) {
                    val result = method?.cacheExecute()
                    // The dialog is dismissed before any callback runs.
                    withMainContext {
                        AsyncUtils.dismissDialog()
                        // The result is nullable; which callback runs depends only on isSuccess.
                        if (result.isSuccess()) {
                            mSuccessCall?.invoke(result?.getRealData())
                        } else {
                            mFailedCall?.invoke()
                        }
                        // Finish runs after either the success or the failure callback.
                        mFinishCall?.invoke()
                    }
                }
            } else {
                // Same flow as above, without dismissing a dialog.
                launchScope(model.viewModelScope) {
                    val result = method?.cacheExecute()
                    withMainContext {
                        if (result.isSuccess()) {
                            mSuccessCall?.invoke(result?.getRealData())
                        } else {
                            mFailedCall?.invoke()
                        }
                        mFinishCall?.invoke()
                    }
                }
            }
        } else {
            if (context != null && progressContent.isNotEmpty()) {
                launchWithDialog(GlobalScope, progressContent, context) {
                    val result = method?.cacheExecute()
                    withMainContext {
                        AsyncUtils.dismissDialog()
                        if (result.isSuccess()) {
                            mSuccessCall?.invoke(result?.getRealData())
                        } else {
                            mFailedCall?.invoke()
                        }
                        mFinishCall?.invoke()
                    }
                }
            } else {
                launchScope(GlobalScope) {
                    val result = method?.cacheExecute()
                    withMainContext {
                        if (result.isSuccess()) {
                            mSuccessCall?.invoke(result?.getRealData())
                        } else {
                            mFailedCall?.invoke()
                        }
                        mFinishCall?.invoke()
                    }
                }
            }
        }
    }
}
