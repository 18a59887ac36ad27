/*
 * Adds one logistics progress step saying the parcel has been picked up, with a fixed subtitle
 * string. It holds no state, so the single INSTANCE is reused.
 */
package app.ui.order;

import com.lorsalin.amazing.box.widget.module.LogisticsProgressLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickupStep extends Lambda<Unit> implements Function1<LogisticsProgressLayout.ProgressStep, Unit> {
    public static final PickupStep INSTANCE = new PickupStep();

    public PickupStep() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LogisticsProgressLayout.ProgressStep progressStep) {
        Intrinsics.checkNotNullParameter(progressStep, "$this$appendProgress");
        // The step is added before its subtitle, as in the other progress steps.
        progressStep.addStep("快递已揽件");
        progressStep.addSubtitle("2021-12-14 12:52:41");
        return Unit.INSTANCE;
    }
}
