/*
 * Completion step for DeductionBoxManager.load: stores the loaded boxes in the shared cache and
 * wakes everyone waiting for them.
 */
package app.box.ui;

import com.lorsalin.amazing.box.entry.DeductionBoxInfo;

import app.common.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class DeductionLoadAction extends Lambda<Unit> implements Function1<List<? extends DeductionBoxInfo>, Unit> {
   public final Function0<Unit> callback;

   public DeductionLoadAction(Function0<Unit> callback) {
      super(1);
      this.callback = callback;
   }

   public Unit invoke(List<? extends DeductionBoxInfo> boxes) {
      List list = (List)boxes;
      // The flag is cleared before any callback runs, so a callback that calls load again starts a
      // new request instead of being parked.
      DeductionBoxManager.loading = false;
      CommonUtilsKt.replaceAllItems(DeductionBoxManager.deductionBoxes, list, true);
      Iterator iterator;
      if (this.callback != null) {
         Function0 callback = this.callback;
         if (callback != null) {
            callback.invoke();
         }
      }

      // The order is fixed: the caller's own callback first, then parked callbacks in arrival
      // order, then listeners.
      iterator = DeductionBoxManager.pendingCallbacks.iterator();

      while(true) {
         while(iterator.hasNext()) {
            Function0 pending = (Function0)iterator.next();
            if (pending != null) {
               pending.invoke();
            }
         }

         iterator = DeductionBoxManager.listeners.iterator();

         while(iterator.hasNext()) {
            ((DeductionBoxManager.DeductionCallback)iterator.next()).onReady();
         }

         // The parked list is cleared only after all of them have run; the outer loop exits on its
         // first pass.
         DeductionBoxManager.pendingCallbacks.clear();
         return Unit.INSTANCE;
      }
   }
}
