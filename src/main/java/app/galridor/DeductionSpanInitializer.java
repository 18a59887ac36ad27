/*
 * Builds a price label for a SpannableBuilder: the deduction icon at 18 by 18 screen units,
 * followed by the box price formatted by formatDouble with 2 and sized with spToPx(18).
 */
package app.galridor;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.BoxInfo;

import app.common.CommonUtilsKt;
import app.ui.helper.SpannableBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeductionSpanInitializer extends Lambda<Unit> implements Function1<SpannableBuilder, Unit> {
    public final BoxInfo boxInfo;

    public DeductionSpanInitializer(BoxInfo boxInfo) {
        super(1);
        this.boxInfo = boxInfo;
    }

    @Override
    public Unit invoke(SpannableBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$initSpan");
        // Both icon sides pass through toScreenPx, so the icon scales with the screen like the
        // other deduction spans.
        builder.appendImage(R.drawable.icon_deduction_span, CommonUtilsKt.toScreenPx(18), CommonUtilsKt.toScreenPx(18));
        // The price is read from boxInfo when the span is built, with 2 passed to formatDouble.
        SpannableBuilder.appendSpan$default(builder, CommonUtilsKt.formatDouble(this.boxInfo.getBoxPrice(), 2), 0, CommonUtilsKt.spToPx(18), false, false, null, 58);
        return Unit.INSTANCE;
    }

}
