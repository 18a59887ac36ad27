/*
 * Builds a span line from a 23-unit deduction icon followed by a box's total deduction, formatted
 * to two decimals and drawn at 24 sp converted to pixels.
 */
package app.galridor;

import app.common.CommonUtilsKt;
import app.ui.helper.SpannableBuilder;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.DeductionBoxInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeductionTotalSpan extends Lambda<Unit> implements Function1<SpannableBuilder, Unit> {
    public final DeductionBoxInfo boxInfo;

    public DeductionTotalSpan(DeductionBoxInfo deductionBoxInfo) {
        super(1);
        this.boxInfo = deductionBoxInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SpannableBuilder spannableBuilder) {
        Intrinsics.checkNotNullParameter(spannableBuilder, "$this$initSpan");
        spannableBuilder.appendImage(R.drawable.icon_deduction_span, CommonUtilsKt.toScreenPx(23), CommonUtilsKt.toScreenPx(23));
        // Mask 58, unlike the 62 used for single items, keeps the size argument explicit, so
        // spToPx(24) applies while the other trailing arguments take their defaults.
        SpannableBuilder.appendSpan$default(spannableBuilder, CommonUtilsKt.formatDouble(Double.valueOf(boxInfo.getDeductionTotal()), 2), 0, CommonUtilsKt.spToPx(24), false, false, null, 58);
        return Unit.INSTANCE;
    }
}
