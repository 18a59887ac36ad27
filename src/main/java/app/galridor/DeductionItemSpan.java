/*
 * Builds a span line from an 18-unit deduction icon followed by one item's deduction amount,
 * formatted to two decimals.
 */
package app.galridor;

import app.common.CommonUtilsKt;
import app.ui.helper.SpannableBuilder;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.DeductionItemInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeductionItemSpan extends Lambda<Unit> implements Function1<SpannableBuilder, Unit> {
    public final List<DeductionItemInfo> items;

    public DeductionItemSpan(List<DeductionItemInfo> list) {
        super(1);
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SpannableBuilder spannableBuilder) {
        Intrinsics.checkNotNullParameter(spannableBuilder, "$this$initSpan");
        spannableBuilder.appendImage(R.drawable.icon_deduction_span, CommonUtilsKt.toScreenPx(18), CommonUtilsKt.toScreenPx(18));
        double d = 0.0d;
        // A null list or a null entry gives 0.00. The entry read is the one at index 1, so a list
        // with fewer than two entries makes get throw.
        if (items != null) {
            DeductionItemInfo deductionItemInfo = items.get(1);
            d = deductionItemInfo == null ? 0.0d : deductionItemInfo.getDeduction();
        }
        // Mask 62 leaves only the text explicit, so the 0, 0.0f, false, false and null that follow
        // are replaced by appendSpan's defaults.
        SpannableBuilder.appendSpan$default(spannableBuilder, CommonUtilsKt.formatDouble(Double.valueOf(d), 2), 0, 0.0f, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
