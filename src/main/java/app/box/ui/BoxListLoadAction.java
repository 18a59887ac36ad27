/*
 * Fallback step of the deduction flow: given the general box list, it shows an OpenBoxGuideDialog
 * for the first box and routes that dialog's click to the selection callback.
 */
package app.box.ui;

import android.content.Context;

import com.lorsalin.amazing.box.entry.BoxInfo;

import app.box.dialog.OpenBoxGuideDialog;
import app.databinding.TextImageBinding;
import app.dialog.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BoxListLoadAction extends Lambda<Unit> implements Function1<List<? extends BoxInfo>, Unit> {
   public final Context context;
   public final Function2<Integer, String, Unit> onResult;

   public BoxListLoadAction(Context context, Function2<? super Integer, ? super String, Unit> onResult) {
      super(1);
      this.context = context;
      this.onResult = (Function2)onResult;
   }

   public Unit invoke(List<? extends BoxInfo> boxes) {
      // A null or empty list shows nothing, and the selection callback is never called. With [A,
      // B, C], only A is offered.
      if (boxes != null && !boxes.isEmpty()) {
         BoxInfo boxInfo = (BoxInfo)boxes.get(0);
         BaseDialog<TextImageBinding> dialog = new OpenBoxGuideDialog(this.context, boxInfo);
         dialog.build();
         dialog.setClickListener(new BoxItemClickAction(this.onResult, boxInfo));
         dialog.show();
      }

      return Unit.INSTANCE;
   }
}
