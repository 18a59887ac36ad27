/*
 * Loads a box's title info and its goods detail list with two calls, the second made after the
 * first has finished. Both results and a combined success flag are then passed to the callback
 * inside the async helper.
 */
package app.api

import app.ui.helper.async
import app.ui.helper.executeSafely
import app.ui.helper.extractData
import app.ui.helper.isSuccess
import com.lorsalin.amazing.box.entry.BoxTitleInfo
import com.lorsalin.amazing.box.entry.GoodsDetail
import com.lorsalin.amazing.box.entry.getRealData
import kotlinx.coroutines.CoroutineScope

internal class BoxDetailFetcher(
    private val viewModel: BlindViewModel,
    private val boxId: Int?,
    private val callback: (BoxTitleInfo?, List<GoodsDetail>?, Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; invoking the fetcher only runs fetch().
     */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        val boxInfoResponse = viewModel.blindService.getBoxInfo(boxId.toString()).executeSafely()
        val detailListResponse = viewModel.blindService.getBoxDetailList(boxId.toString()).executeSafely()
        async {
            val boxInfo = boxInfoResponse?.extractData<BoxTitleInfo>()
            val boxDetailList = detailListResponse?.getRealData()
            // 任一请求成功即视为成功
            val isSuccess = boxInfoResponse?.isSuccess() == true || detailListResponse?.isSuccess() == true
            callback(boxInfo, boxDetailList, isSuccess)
        }
    }
}
