/*
 * Shows a toast naming the selected tab index, such as "选中0" for the first tab; GiftBoxPage's
 * header uses the shared INSTANCE as its selection callback.
 */
package app.order;

import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusSelectedListener extends Lambda<Unit> implements Function1<Integer, Unit> {

    public static final StatusSelectedListener INSTANCE = new StatusSelectedListener();

    public StatusSelectedListener() {
        super(1);
    }

    @Override
    public Unit invoke(Integer in) {
        // Unboxing here throws NullPointerException if a null index is passed.
        int state = in;
        CommonUtilsKt.showToast("选中" + state);
        return Unit.INSTANCE;
    }
}
