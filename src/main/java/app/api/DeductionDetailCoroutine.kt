/*
 * Loads deduction details and then the deduction box list, one after the other, and hands both
 * results to a callback inside withCompletion; the class runs this as a suspend function of a
 * scope.
 */
package app.api

import app.ui.helper.executeSafely
import app.ui.helper.withCompletion
import com.lorsalin.amazing.box.entry.DeductionBoxInfo
import com.lorsalin.amazing.box.entry.DeductionItemInfo
import com.lorsalin.amazing.box.entry.getRealData
import kotlinx.coroutines.CoroutineScope

suspend fun DeductionViewModel.getDeduction(block: (List<DeductionItemInfo>?, List<DeductionBoxInfo>?) -> Unit) {
    val detailResponse = deductionService.getDeductionDetail().executeSafely()
    val listResponse = deductionService.getDeductionList().executeSafely()

    // If a call yielded no response, its side passes null here while the other result still goes
    // through.
    withCompletion {
        block.invoke(detailResponse?.body()?.data, listResponse?.getRealData())
    }
}

class DeductionDetailCoroutine(
    private val viewModel: DeductionViewModel,
    private val block: (List<DeductionItemInfo>?, List<DeductionBoxInfo>?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getDeduction(block)
}
