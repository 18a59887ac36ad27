package app.api

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.helper.PreferenceWriter
import com.lorsalin.amazing.box.api.AccountService
import com.lorsalin.amazing.box.api.Api
import com.lorsalin.amazing.box.api.ApiManager
import com.lorsalin.amazing.box.entry.AccountInfo
import com.lorsalin.amazing.box.entry.UserInfo

internal class AccountViewModel : ViewModel() {

    companion object {
        /**
         * A null token is passed on to SaveLoginTokenAction as is. The viewModel argument is not
         * read.
         */
        fun saveToken(viewModel: AccountViewModel, token: String?) {
            SaveLoginTokenAction(token).invoke(PreferenceWriter())
        }
    }

    val accountService: AccountService = ApiManager.getAccountService()

    val userInfo: MutableLiveData<UserInfo> = MutableLiveData()

    private var lastCallTime = 0L

    /**
     * Calls to loginVisitor within 1000 ms of the last accepted call are dropped, and call is
     * never invoked for them.
     */
    private val minInterval = 1_000L

    /**
     * callback may be null; it is passed on unchanged to UserInfoCallback.
     */
    fun loadUserInfo(callback: ((userInfo: UserInfo) -> Unit)?) {
        Api(this) {
            setMethod(accountService.getUserInfo())
            onSuccess(UserInfoCallback(this@AccountViewModel, callback))
        }
    }

    fun loginVisitor(call: (AccountInfo) -> Unit) {
        // 小于最小间隔，直接返回
        if (System.currentTimeMillis() - lastCallTime < minInterval) return

        // 记录最后一次请求时间
        lastCallTime = System.currentTimeMillis()
        Api(this@AccountViewModel) {
            setMethod(accountService.visitorLogin())
            onSuccess(AccountInfoForwarder(this@AccountViewModel, call))
            // Failure is routed through NullAccountCallback, which gets the same call as the
            // success path.
            onFailed(NullAccountCallback(call))
        }
    }
}
