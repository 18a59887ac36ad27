package app.ui.callbacks;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tests whether a view is in the selected state. It is shared through INSTANCE and keeps no state.
 */
public final class ViewSelectedPredicate extends Lambda<Boolean> implements Function1<View, Boolean> {
    public static final ViewSelectedPredicate INSTANCE = new ViewSelectedPredicate();

    public ViewSelectedPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(View view) {
        // A null view throws here, so callers must pass only non-null views.
        Intrinsics.checkNotNullParameter(view, "view");
        return view.isSelected();
    }

}
