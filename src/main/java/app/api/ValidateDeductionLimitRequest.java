/*
 * Configures an ApiBuild for the deduction limit check. The boxId goes unchanged to
 * deductionService.validateDeductionLimit, and the action is wrapped to run on success.
 */
package app.api;

import com.lorsalin.amazing.box.api.ApiBuild;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the deduction limit check for the given boxId; runs the action on success.
 */
public final class ValidateDeductionLimitRequest extends Lambda<Unit> implements Function1<ApiBuild<Object>, Unit> {
    public final DeductionViewModel viewModel;
    public final int boxId;
    public final Function0<Unit> action;

    public ValidateDeductionLimitRequest(DeductionViewModel viewModel, int boxId, Function0<Unit> action) {
        super(1);
        this.viewModel = viewModel;
        this.boxId = boxId;
        this.action = action;
    }

    @Override
    public Unit invoke(ApiBuild<Object> it) {
        it.setMethod(viewModel.deductionService.validateDeductionLimit(boxId));
        // DeductionLimitCallback ignores the response, so a successful check triggers the action
        // with no data passed to it.
        it.onSuccess(new DeductionLimitCallback(action));
        return Unit.INSTANCE;
    }
}
