/*
 * Builds a deduction label for a SpannableBuilder: an 18-unit deduction icon, followed by the
 * first item's deduction amount formatted by formatDouble with 2.
 */
package app.galridor;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.DeductionItemInfo;

import java.util.List;

import app.common.CommonUtilsKt;
import app.ui.helper.SpannableBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeductionListSpanInitializer extends Lambda<Unit> implements Function1<SpannableBuilder, Unit> {
    public final List<DeductionItemInfo> deductions;

    public DeductionListSpanInitializer(List<DeductionItemInfo> deductions) {
        super(1);
        // The list is kept by reference and read only when invoke runs, so later changes to it
        // show up in the label.
        this.deductions = deductions;
    }

    @Override
    public Unit invoke(SpannableBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$initSpan");
        builder.appendImage(R.drawable.icon_deduction_span, CommonUtilsKt.toScreenPx(18), CommonUtilsKt.toScreenPx(18));
        // Only element 0 is used, so an empty list throws IndexOutOfBoundsException here. Sorting
        // with DeductionItemComparator first would put the entry with the largest expDays at index
        // 0.
        SpannableBuilder.appendSpan$default(builder, CommonUtilsKt.formatDouble(this.deductions.get(0).getDeduction(), 2), 0, 0.0F, false, false, null, 62);
        return Unit.INSTANCE;
    }

}
