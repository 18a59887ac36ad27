/*
 * Fills a SpannableBuilder with the deduction icon at 27 (run through toScreenPx) and then the
 * discount, formatted to two decimals, at 34 sp.
 */
package app.goods.address;

import com.lorsalin.amazing.box.R;

import app.common.CommonUtilsKt;
import app.ui.helper.SpannableBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscountSpanInitializer extends Lambda<Unit> implements Function1<SpannableBuilder, Unit> {
   public final double discount;

   @Override
   public Unit invoke(SpannableBuilder builder) {
      builder.appendImage(R.drawable.icon_deduction_span, CommonUtilsKt.toScreenPx(27), CommonUtilsKt.toScreenPx(27));
      // Kotlin's default-argument form: mask 58 is binary 111010, which sets bits 1, 3, 4 and 5.
      // So the 0, false, false and null take their defaults, and only the text and the size are
      // used.
      SpannableBuilder.appendSpan$default(builder, CommonUtilsKt.formatDouble(this.discount, 2), 0, CommonUtilsKt.spToPx(34), false, false, null, 58);
      return Unit.INSTANCE;
   }

   public DiscountSpanInitializer(double discount) {
      super(1);
      this.discount = discount;
   }
}
