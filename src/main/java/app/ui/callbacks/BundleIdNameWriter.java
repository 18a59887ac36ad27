package app.ui.callbacks;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleIdNameWriter extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final Integer itemId;
    public final String itemName;

    public BundleIdNameWriter(Integer itemId, String itemName) {
        super(1);
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$this$start");
        // putInt unboxes itemId, so a null id throws NullPointerException. The keys "id" and
        // "name" must match what the started screen reads.
        bundle.putInt("id", this.itemId);
        bundle.putString("name", this.itemName);
        return Unit.INSTANCE;
    }

}
