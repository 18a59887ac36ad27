/*
 * Configures an ApiBuild to request a verification code for the given phone number.
 */
package app.api

import com.lorsalin.amazing.box.api.ApiBuild

/**
 * 获取验证码
 * @property viewModel 账户ViewModel实例
 * @property phone 手机号
 */
internal class VerCodeRequest(
    private val viewModel: AccountViewModel,
    private val phone: String
) : (ApiBuild<Any>) -> Unit {

    override fun invoke(build: ApiBuild<Any>) {
        build.method = viewModel.accountService.getVerCode(phone = phone)
        // On success, the response is passed to CodeSentToast.INSTANCE.
        build.onSuccess {
            CodeSentToast.INSTANCE.invoke(it)
        }
    }
}
