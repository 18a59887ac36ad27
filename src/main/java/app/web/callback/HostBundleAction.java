/*
 * Wraps an optional bundle setup so that every bundle it receives gets a "host" int first.
 */
package app.web.callback;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HostBundleAction extends Lambda<Unit> implements Function1<Bundle, Unit> {
   public final int hostId;
   public final Function1<Bundle, Unit> onBundle;

   // Puts the host id into the bundle, then runs the optional extra setup
   @Override
   public Unit invoke(Bundle bundle) {
      bundle.putInt("host", this.hostId);
      Function1<Bundle, Unit> onBundle = this.onBundle;
      if (onBundle != null) {
         // This runs after putInt, so the wrapped function sees the host id and may overwrite it.
         // A null function leaves only the host entry.
         onBundle.invoke(bundle);
      }

      return Unit.INSTANCE;
   }

   @SuppressWarnings("unchecked")
   public HostBundleAction(int hostId, Function1<? super Bundle, Unit> onBundle) {
      super(1);
      this.hostId = hostId;
      // The unchecked cast only narrows "? super Bundle" to Bundle, and passing a Bundle stays
      // valid for any such function.
      this.onBundle = (Function1<Bundle, Unit>)onBundle;
   }
}
