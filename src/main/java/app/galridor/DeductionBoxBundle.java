/*
 * Fills the Bundle it receives with a deduction box's id and name, under the keys "id" and "name".
 */
package app.galridor;

import android.os.Bundle;

import com.lorsalin.amazing.box.entry.DeductionBoxInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeductionBoxBundle extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final Object boxInfo;

    public DeductionBoxBundle(Object obj) {
        super(1);
        this.boxInfo = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$this$start");
        // boxInfo is kept as Object and cast on each call, so any value other than a
        // DeductionBoxInfo fails here with ClassCastException.
        bundle.putInt("id", ((DeductionBoxInfo) boxInfo).getBoxId());
        bundle.putString("name", ((DeductionBoxInfo) boxInfo).getBoxName());
        return Unit.INSTANCE;
    }
}
