/*
 * Adds one logistics progress step saying the parcel has reached the Guangzhou transit station,
 * with a fixed subtitle string. It holds no state, so the single INSTANCE is reused.
 */
package app.ui.order;

import com.lorsalin.amazing.box.widget.module.LogisticsProgressLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuangzhouTransitStep extends Lambda<Unit> implements Function1<LogisticsProgressLayout.ProgressStep, Unit> {
    public static final GuangzhouTransitStep INSTANCE = new GuangzhouTransitStep();

    public GuangzhouTransitStep() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LogisticsProgressLayout.ProgressStep progressStep) {
        Intrinsics.checkNotNullParameter(progressStep, "$this$appendProgress");
        // The step is added before its subtitle, in the same order as the other progress steps.
        progressStep.addStep("快递已到达广州中转站");
        progressStep.addSubtitle("2021-12-14 12:52:40");
        return Unit.INSTANCE;
    }
}
