/*
 * Logs out, and if that succeeds, signs in as a visitor, saves the visitor token, reloads default
 * deductions and refreshes the user info. It then clears the stored device UUID and calls onDone.
 * If logout fails, it makes no further calls and never calls onDone.
 */
package app.api

import app.box.ui.DeductionBoxManager
import app.core.common.util.AppInfo
import app.box.ui.PrefsHelper
import app.common.CommonUtilsKt.loadDeductionsDefault
import app.ui.helper.async
import app.ui.helper.executeSafely
import app.ui.helper.extractData
import app.ui.helper.isSuccess
import com.lorsalin.amazing.box.entry.AccountInfo
import com.lorsalin.amazing.box.entry.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class LogoutFetcher(
    private val viewModel: AccountViewModel, private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        if (viewModel.accountService.logout().executeSafely().isSuccess()) {
            val response = viewModel.accountService.visitorLogin().executeSafely()
            if (response.isSuccess()) {
                val accountInfo = response?.extractData<AccountInfo>()
                AccountViewModel.saveToken(viewModel, accountInfo?.token)
                loadDeductionsDefault(DeductionBoxManager.INSTANCE, null, 1, null)
                val userResponse =
                    viewModel.accountService.getUserInfo().executeSafely()
                if (userResponse.isSuccess()) {
                    val userInfo = userResponse?.extractData<UserInfo>()
                    viewModel.userInfo.postValue(userInfo)
                    // Falls back to an empty user id when the user info or its userId is missing.
                    AppInfo.userId = userInfo?.userId?.toString() ?: ""
                }
            }
            // The UUID is cleared in both AppInfo and the saved preferences, whether or not the
            // visitor login and user info steps succeeded.
            AppInfo.deviceUuid = ""
            PrefsHelper.getInstance().prefs.edit().putString("device_uuid", "").apply()
            async {
                onDone()
            }
        }
    }
}
