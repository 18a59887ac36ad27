package app.api

import app.box.ui.DeductionBoxManager
import app.core.common.util.AppInfo
import app.common.postData
import app.common.setCallbackDefault
import app.prefs.PrefsManager
import app.ui.helper.async
import app.ui.helper.executeSafely
import app.ui.helper.extractData
import app.ui.helper.isSuccess
import com.lorsalin.amazing.box.entry.AccountInfo
import com.lorsalin.amazing.box.entry.UserInfo

internal class LogoutFetcher(
    private val viewModel: AccountViewModel, private val onDone: () -> Unit
) {
    suspend fun fetch() {
        // If logout fails, nothing below runs, not even onDone.
        if (viewModel.accountService.logout().executeSafely().isSuccess()) {
            // After logout, a visitor session is started, its token saved, and user info reloaded.
            val response = viewModel.accountService.visitorLogin().executeSafely()
            if (response.isSuccess()) {
                val accountInfo = response?.extractData<AccountInfo>()
                AccountViewModel.saveToken(viewModel, accountInfo?.token)
                DeductionBoxManager.setCallbackDefault()
                val response =
                    viewModel.accountService.getUserInfo().executeSafely()
                if (response.isSuccess()) {
                    val userInfo = response?.extractData<UserInfo>()
                    viewModel.userInfo.postData(userInfo)
                    // A missing userId leaves path as an empty string.
                    AppInfo.path = userInfo?.userId?.toString() ?: ""
                }
            }
            // Runs whenever logout succeeded, even if visitor login failed, and after the visitor
            // token was saved.
            AppInfo.token = ""
            PrefsManager.getInstance().saveValue("device_uuid", "")
            // onDone runs only after all the steps above have finished.
            async {
                onDone()
            }
        }
    }
}
