package app.galridor;

import com.lorsalin.amazing.box.R;

import app.common.CommonUtilsKt;
import app.ui.helper.SpannableBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PriceSpanInitializer extends Lambda<Unit> implements Function1<SpannableBuilder, Unit> {
    public final Ref.DoubleRef price;

    public PriceSpanInitializer(Ref.DoubleRef price) {
        super(1);
        this.price = price;
    }

    @Override
    public Unit invoke(SpannableBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$initSpan");
        builder.appendImage(R.drawable.icon_deduction_span, CommonUtilsKt.toScreenPx(27), CommonUtilsKt.toScreenPx(27));
        // price is read when the span is built, not at construction, so the caller may update it
        // before then. The icon and text are larger here than in the other deduction spans.
        SpannableBuilder.appendSpan$default(builder, CommonUtilsKt.formatDouble(this.price.element, 2), 0, CommonUtilsKt.spToPx(34), false, false, null, 58);
        return Unit.INSTANCE;
    }
}
