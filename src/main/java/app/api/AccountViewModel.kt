/*
 * Runs account requests against the AccountService from ApiManager and publishes the fetched
 * profile through userInfo. loadUserInfo and loginVisitor hand a request and its callback objects
 * to the Api builder. deleteAccount instead chains blocking calls inside viewModelScope: delete,
 * visitor login, token save, deduction reload and profile refresh.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.box.ui.DeductionBoxManager
import app.box.ui.PrefsHelper
import app.common.CommonUtilsKt.loadDeductionsDefault
import app.core.common.util.AppInfo
import app.ui.helper.PreferenceWriter
import app.ui.helper.executeSafely
import app.ui.helper.extractData
import app.ui.helper.isSuccess
import app.ui.helper.launchTask
import app.ui.helper.withMain
import com.lorsalin.amazing.box.api.AccountService
import com.lorsalin.amazing.box.api.Api
import com.lorsalin.amazing.box.api.ApiManager
import com.lorsalin.amazing.box.entry.AccountInfo
import com.lorsalin.amazing.box.entry.UserInfo

class AccountViewModel : ViewModel() {

    companion object {
        @JvmStatic
        fun saveToken(viewModel: AccountViewModel, token: String?) {
            // Wraps the token, which may be null, in a SaveLoginTokenAction and runs it against a
            // fresh PreferenceWriter.
            SaveLoginTokenAction(token).invoke(PreferenceWriter())
        }
    }

    @JvmField
    val accountService: AccountService = ApiManager.INSTANCE.getAccountService()

    @JvmField
    val userInfo: MutableLiveData<UserInfo> = MutableLiveData()

    /**
     * Epoch milliseconds of the last accepted visitor login. Starting at 0 lets the first call
     * through.
     */
    private var lastCallTime = 0L

    private val minInterval = 1_000L

    fun loadUserInfo(callback: ((userInfo: UserInfo) -> Unit)?) {
        Api(this) {
            method = accountService.getUserInfo()
            onSuccess(UserInfoCallback(this@AccountViewModel, callback))
        }
    }

    /**
     * Throttle example: a call at 5000 ms is accepted. One at 5600 has a gap of 600 < 1000, so it
     * returns without ever invoking call. One at 6000 has a gap of 1000 and goes through. Only
     * accepted calls move lastCallTime.
     */
    fun loginVisitor(call: (AccountInfo) -> Unit) {
        // 小于最小间隔，直接返回
        if (System.currentTimeMillis() - lastCallTime < minInterval) return

        // 记录最后一次请求时间
        lastCallTime = System.currentTimeMillis()
        Api(this@AccountViewModel) {
            method = accountService.visitorLogin()
            // Both outcomes end in the same call: success through AccountInfoForwarder, failure
            // through NullAccountCallback.
            onSuccess(AccountInfoForwarder(this@AccountViewModel, call))
            onFailed(NullAccountCallback(call))
        }
    }

    /**
     * If the delete fails, nothing else runs and callback is never invoked. After a successful
     * delete, the device uuid is cleared and callback runs on the main thread, even when the
     * visitor login or the profile fetch fails.
     */
    fun deleteAccount(callback: () -> Unit) {
        viewModelScope.launchTask {
            val resp = accountService.deleteAccount().executeSafely()
            if (resp.isSuccess()) {
                val visitorResponse = accountService.visitorLogin().executeSafely()
                if (visitorResponse.isSuccess()) {
                    val accountInfo: AccountInfo? = visitorResponse?.extractData()
                    saveToken(this@AccountViewModel, accountInfo?.token)
                    loadDeductionsDefault(DeductionBoxManager.INSTANCE, null, 1, null)
                    val userResponse = accountService.getUserInfo().executeSafely()
                    if (userResponse.isSuccess()) {
                        val userInfoResult: UserInfo? = userResponse?.extractData()
                        userInfo.postValue(userInfoResult)
                        AppInfo.userId = userInfoResult?.userId?.toString() ?: ""
                    }
                }
                AppInfo.deviceUuid = ""
                PrefsHelper.getInstance().prefs.edit().putString("device_uuid", "").apply()
                withMain {
                    callback()
                }
            }
        }
    }
}
