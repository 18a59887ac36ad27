/*
 * Fetches only the deduction box list and passes it, or null, to a callback inside withCompletion;
 * the class wraps this as a suspend function of a CoroutineScope.
 */
package app.api

import app.ui.helper.executeSafely
import app.ui.helper.withCompletion
import com.lorsalin.amazing.box.entry.DeductionBoxInfo
import com.lorsalin.amazing.box.entry.getRealData
import kotlinx.coroutines.CoroutineScope

suspend fun DeductionViewModel.getDeductionList(block: (list: List<DeductionBoxInfo>?) -> Unit) {
    // listResponse is null when executeSafely yields no response, so block then receives null.
    val listResponse = deductionService.getDeductionList().executeSafely()

    withCompletion {
        block.invoke(listResponse?.getRealData())
    }
}

class DeductionListCoroutine(
    private val viewModel: DeductionViewModel, private val block: (list: List<DeductionBoxInfo>?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the call just delegates to the extension above.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getDeductionList(block)
}
