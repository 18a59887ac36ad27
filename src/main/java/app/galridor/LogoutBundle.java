/*
 * Marks a navigation Bundle with type "logout"; the lambda holds no state, so its one INSTANCE
 * serves every call.
 */
package app.galridor;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutBundle extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public static final LogoutBundle INSTANCE = new LogoutBundle();

    public LogoutBundle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$this$jump");
        // Any "type" value already in the Bundle is replaced.
        bundle.putString("type", "logout");
        return Unit.INSTANCE;
    }
}
