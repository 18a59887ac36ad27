/*
 * Asks blindService to open a box, then inside the async helper turns the result into one
 * PayListener call: empty box, no opens left, goods received, or an error.
 */
package app.api

import app.box.ui.PayController
import app.ui.helper.async
import app.ui.helper.executeSafely
import com.lorsalin.amazing.box.api.ApiCode
import kotlinx.coroutines.CoroutineScope

internal class OpenBoxFetcher(
    private val viewModel: BlindViewModel,
    private val boxId: Int,
    private val callback: PayController.PayListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        val response = viewModel.blindService.openBox(boxId).executeSafely()
        async {
            // A null response or a non-2xx HTTP status is reported as a network error, with true
            // as the first onError argument.
            if (response?.isSuccessful == true) {
                val apiResponse = response.body()
                when (apiResponse?.code) {
                    ApiCode.BoxCode.BOX_OPEN_EMPTY -> {
                        callback.onBoxEmpty()
                    }

                    ApiCode.BoxCode.BOX_WITHOUT_OPEN_COUNT -> {
                        callback.onNoOpensLeft()
                    }

                    ApiCode.BoxCode.BOX_OPEN_SUCCESS -> {
                        callback.onGoodsReceived(apiResponse.data)
                    }

                    else -> {
                        // Any other API code, or a missing body, calls onError with false and the
                        // server message, which is null when there is no body.
                        callback.onError(false, apiResponse?.msg)
                    }
                }
            } else {
                callback.onError(true, "网络错误")
            }
        }
    }
}
