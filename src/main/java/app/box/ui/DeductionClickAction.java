/*
 * Click handler for the deduction guide dialog that reports the chosen deduction box's id and name
 * to the selection callback.
 */
package app.box.ui;

import android.view.View;

import com.lorsalin.amazing.box.entry.DeductionBoxInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeductionClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public final DeductionBoxInfo boxInfo;
   public final Function2<Integer, String, Unit> onSelect;

   public DeductionClickAction(Function2<? super Integer, ? super String, Unit> onSelect, DeductionBoxInfo boxInfo) {
      super(1);
      this.onSelect = (Function2)onSelect;
      this.boxInfo = boxInfo;
   }

   public Unit invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      // Reads getBoxId, unlike BoxItemClickAction, which reads getId from a general BoxInfo.
      this.onSelect.invoke(this.boxInfo.getBoxId(), this.boxInfo.getBoxName());
      return Unit.INSTANCE;
   }
}
