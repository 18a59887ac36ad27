package app.api

import com.lorsalin.amazing.box.api.ApiBuild
import com.lorsalin.amazing.box.entry.BoxInfo

/**
 * 获取默认盲盒列表
 * 执行 getDefaultBlind() 请求，成功结果交给 BoxListCallback 处理
 *
 * @param viewModel 盲盒ViewModel，提供 blindService
 * @param onLoaded 盲盒列表加载完成回调
 */
internal class DefaultBlindRequest(
    private val viewModel: BlindViewModel,
    private val onLoaded: (List<BoxInfo>) -> Unit
) : (ApiBuild<List<BoxInfo>>) -> Unit {

    override fun invoke(build: ApiBuild<List<BoxInfo>>) {
        build.method = viewModel.blindService.getDefaultBlind()
        // Unlike AllBlindRequest, no finish handler is set, so onLoaded is the only signal and
        // fires only on success.
        build.onSuccess(BoxListCallback(onLoaded))
    }
}
