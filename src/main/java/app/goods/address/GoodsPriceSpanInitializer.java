/*
 * Fills a SpannableBuilder with the deduction icon at 23 (run through toScreenPx) and then the
 * goods price at 24 sp. Both sizes are smaller than the 27 and 34 used by DiscountSpanInitializer.
 */
package app.goods.address;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.GoodsDetail;

import app.common.CommonUtilsKt;
import app.ui.helper.SpannableBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoodsPriceSpanInitializer extends Lambda<Unit> implements Function1<SpannableBuilder, Unit> {
   public final GoodsDetail goodsDetail;

   @Override
   public Unit invoke(SpannableBuilder builder) {
      builder.appendImage(R.drawable.icon_deduction_span, CommonUtilsKt.toScreenPx(23), CommonUtilsKt.toScreenPx(23));
      // The price string is appended as returned, with no formatting. Mask 58 again leaves only
      // the text and the size in use.
      SpannableBuilder.appendSpan$default(builder, this.goodsDetail.getGoodsPrice(), 0, CommonUtilsKt.spToPx(24), false, false, null, 58);
      return Unit.INSTANCE;
   }

   public GoodsPriceSpanInitializer(GoodsDetail goodsDetail) {
      super(1);
      this.goodsDetail = goodsDetail;
   }
}
