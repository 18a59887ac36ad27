/*
 * Null-tolerant wrapper that runs the stored no-argument callback if one was given, does nothing
 * otherwise, and always returns Unit.
 */
package app.box.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackRunner extends Lambda<Unit> implements Function0<Unit> {
   public final Function0<Unit> callback;

   public CallbackRunner(Function0<Unit> callback) {
      super(0);
      this.callback = callback;
   }

   public Unit invoke() {
      Function0 callback = this.callback;
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
