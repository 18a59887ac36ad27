/*
 * Adds one logistics progress step saying the platform has shipped the order, with a fixed
 * subtitle string. It holds no state, so the single INSTANCE is reused across calls.
 */
package app.ui.order;

import com.lorsalin.amazing.box.widget.module.LogisticsProgressLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlatformShippedStep extends Lambda<Unit> implements Function1<LogisticsProgressLayout.ProgressStep, Unit> {
    public static final PlatformShippedStep INSTANCE = new PlatformShippedStep();

    public PlatformShippedStep() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LogisticsProgressLayout.ProgressStep progressStep) {
        Intrinsics.checkNotNullParameter(progressStep, "$this$appendProgress");
        // The step text comes first, then the subtitle, matching the order used by the other
        // steps.
        progressStep.addStep("平台发货");
        progressStep.addSubtitle("2021-12-14 12:52:42");
        return Unit.INSTANCE;
    }
}
