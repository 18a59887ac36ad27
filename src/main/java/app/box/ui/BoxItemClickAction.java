/*
 * Click handler for the general-box guide dialog that passes the chosen box's id and name to the
 * callback supplied by BoxListLoadAction.
 */
package app.box.ui;

import android.view.View;

import com.lorsalin.amazing.box.entry.BoxInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoxItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public final BoxInfo boxInfo;
   public final Function2<Integer, String, Unit> onClick;

   public BoxItemClickAction(Function2<? super Integer, ? super String, Unit> onClick, BoxInfo boxInfo) {
      super(1);
      this.onClick = (Function2)onClick;
      this.boxInfo = boxInfo;
   }

   public Unit invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      // The box is fixed at construction, so every click reports the same box whichever view was
      // tapped.
      this.onClick.invoke(this.boxInfo.getId(), this.boxInfo.getBoxName());
      return Unit.INSTANCE;
   }
}
