/*
 * Wraps a click action with a time gate kept in a shared Ref.LongRef, so listeners built on the
 * same ref gate each other.
 */
package app.core.common.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Ignores clicks that come within intervalMillis of the last handled one
public final class DebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef host;
    public final long intervalMillis;
    public final Function1<View, Unit> action;

    public DebouncedClickListener(Ref.LongRef longRef, long j, Function1<? super View, Unit> action) {
        this.host = longRef;
        this.intervalMillis = j;
        this.action = (Function1<View, Unit>) action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        // The test is strict: with interval 500 and the last click at 1000, a click at 1500 is
        // dropped and one at 1501 runs.
        if (now - this.host.element > this.intervalMillis) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            this.action.invoke(view);
            this.host.element = now;
        }
    }
}
