/*
 * Configures an ApiBuild to fetch the paged box list from blindService.getAllBlind(). A successful
 * result is routed through BoxPageCallback to onLoaded, and the finish notification goes to
 * onFinished.
 */
package app.api

import com.lorsalin.amazing.box.api.ApiBuild
import com.lorsalin.amazing.box.entry.BoxInfo
import com.lorsalin.amazing.box.entry.ListData

internal class AllBlindRequest(
    private val viewModel: BlindViewModel,
    private val onLoaded: (ListData<BoxInfo>) -> Unit,
    private val onFinished: () -> Unit
) : (ApiBuild<ListData<BoxInfo>>) -> Unit {

    override fun invoke(build: ApiBuild<ListData<BoxInfo>>) {
        build.method = viewModel.blindService.getAllBlind()
        build.onSuccess(BoxPageCallback(onLoaded))
        build.onFinish {
            onFinished()
        }
    }
}
