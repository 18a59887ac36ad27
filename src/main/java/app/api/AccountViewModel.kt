package app.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.box.ui.DeductionBoxManager
import app.common.postValue
import app.common.setCallback
import app.core.common.util.AppInfo
import app.ui.helper.executeSafely
import app.ui.helper.extractData
import app.ui.helper.isSuccess
import app.ui.helper.launchTask
import app.ui.helper.withMain
import com.lorsalin.amazing.box.entry.AccountInfo
import com.lorsalin.amazing.box.entry.UserInfo
import j.d.a.a.k_2

class AccountViewModel : ViewModel() {

    /**
     * Nothing, including callback, happens unless deletion succeeds. After that, a visitor login
     * and a user info fetch are attempted, but their failure does not stop the clearing or the
     * callback.
     */
    fun deleteAccount(callback: () -> Unit) {
        viewModelScope.launchTask {
            val resp = accountService.deleteAccount().executeSafely()
            if (resp.isSuccess()) {
                val registerResponse = accountService.visitorLogin().executeSafely()
                if (registerResponse.isSuccess()) {
                    val accountInfo: AccountInfo? = registerResponse?.extractData()
                    saveToken(accountInfo?.token)
                    DeductionBoxManager.setCallback()
                    val userResponse = accountService.getUserInfo().executeSafely()
                    if (userResponse.isSuccess()) {
                        val userInfoResult: UserInfo? = userResponse?.extractData()
                        userInfo.postValue(userInfoResult)
                        // When no user id comes back, path falls back to an empty string.
                        AppInfo.path = userInfoResult?.userId?.toString() ?: ""
                    }
                }
                AppInfo.token = ""
                k_2.a().e("device_uuid", "")
                withMain {
                    callback()
                }
            }
        }
    }
}
