/*
 * Puts the fixed string "test" under key "id" in the Bundle it receives. It holds no state, so one
 * INSTANCE serves every call.
 */
package app.ui.product;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductBuyBundle extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public static final ProductBuyBundle INSTANCE = new ProductBuyBundle();

    public ProductBuyBundle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$this$start");
        // Any "id" already in the Bundle is replaced.
        bundle.putString("id", "test");
        return Unit.INSTANCE;
    }
}
