package app.galridor;

import android.os.Bundle;

import com.lorsalin.amazing.box.entry.BoxInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoxInfoBundleWriter extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final Object boxInfo;

    public BoxInfoBundleWriter(Object boxInfo) {
        super(1);
        this.boxInfo = boxInfo;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$this$start");
        // boxInfo is cast only here, so a non-BoxInfo value fails at invoke, not at construction.
        // The keys "id" and "name" are what the target reads.
        bundle.putInt("id", ((BoxInfo)this.boxInfo).getId());
        bundle.putString("name", ((BoxInfo)this.boxInfo).getBoxName());
        return Unit.INSTANCE;
    }

}
