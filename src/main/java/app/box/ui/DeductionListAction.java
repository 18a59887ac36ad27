/*
 * Handles a fresh deduction box list. It refreshes the DeductionBoxManager cache, then either
 * guides the user to the first deduction box after sorting or, when there are none, fetches the
 * general box list and lets BoxListLoadAction offer one. onResult receives the chosen box id
 * before its dialog appears, and onSelect fires when the dialog is clicked.
 */
package app.box.ui;

import android.content.Context;

import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.entry.DeductionBoxInfo;

import app.api.BlindViewModel;
import app.api.DefaultBlindRequest;
import app.box.dialog.DeductionGuideDialog;
import app.common.CommonUtilsKt;
import app.databinding.DialogGuideDeductionBaseBinding;
import app.dialog.BaseDialog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.List;

public final class DeductionListAction extends Lambda<Unit> implements Function1<List<? extends DeductionBoxInfo>, Unit> {
   public final Context context;
   public final Function1<Integer, Unit> onResult;
   public final Function2<Integer, String, Unit> onSelect;

   public DeductionListAction(Function1<? super Integer, Unit> onResult, Context context, Function2<? super Integer, ? super String, Unit> onSelect) {
      super(1);
      this.onResult = (Function1)onResult;
      this.context = context;
      this.onSelect = (Function2)onSelect;
   }

   public Unit invoke(List<? extends DeductionBoxInfo> boxes) {
      // The cache is refreshed even for a null or empty list, and always before any sorting.
      CommonUtilsKt.replaceAllItems(DeductionBoxManager.deductionBoxes, boxes, true);
      if (boxes != null && !boxes.isEmpty()) {
         if (boxes.size() > 1) {
            // Sorting rearranges the list passed in and needs it to be mutable; if
            // BoxInfoComparator puts A before B, then [B, A] becomes [A, B] and A is offered.
            CollectionsKt.sortWith(TypeIntrinsics.asMutableList(boxes), BoxInfoComparator.INSTANCE);
         }

         DeductionBoxInfo boxInfo = (DeductionBoxInfo)boxes.get(0);
         this.onResult.invoke(boxInfo.getBoxId());
         BaseDialog<DialogGuideDeductionBaseBinding> dialog = new DeductionGuideDialog(context, boxInfo);
         dialog.build();
         dialog.setClickListener(new DeductionClickAction(this.onSelect, boxInfo));
         dialog.show();
      } else {
         // No deduction boxes: fall back to the general box list
         BlindViewModel apiService = DeductionBoxManager.apiService;
         // On this path onResult is never invoked; only onSelect can fire, from the general box
         // dialog.
         BoxListLoadAction action = new BoxListLoadAction(this.context, this.onSelect);
         ApiManagerKt.Api(apiService, new DefaultBlindRequest(apiService, action));
      }

      return Unit.INSTANCE;
   }
}
