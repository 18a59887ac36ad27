/*
 * Links a target view to a set of watched views. attach registers each one, and isValid reports
 * whether every still-live watched view passes. type picks which state LinkStateUpdater sets on
 * the target: 1 for selected, 2 for enabled.
 */
package app.watch;

import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WatchLinker {
    public final int type;
    public final View view;
    public final ArrayList<WatchLinkParams> watchers;

    /**
     * Bits 2 and 4 of i2 select the defaults: a minimum length of 1 and no validator. A view with
     * a validator is only recorded, with no listener. A TextView with a positive length also gets
     * a text listener. Anything else is ignored.
     */
    public static void attach$default(WatchLinker watchLinker, View view, int i, Function1 validator, int i2) {
        if ((i2 & 2) != 0) {
            i = 1;
        }
        if ((i2 & 4) != 0) {
            validator = null;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        if (validator != null) {
            watchLinker.watchers.add(new WatchLinkParams(new WeakReference(view), i, validator));
        } else if ((view instanceof TextView) && i > 0) {
            ((TextView) view).addTextChangedListener(new TextChangeWatcher(new LinkStateUpdater(i, watchLinker)));
            watchLinker.watchers.add(new WatchLinkParams(new WeakReference(view), i, validator));
        }
    }

    public WatchLinker(View view, int type) {
        Intrinsics.checkNotNullParameter(view, "root");
        this.view = view;
        this.type = type;
        this.watchers = new ArrayList<>();
    }

    public final boolean isValid() {
        boolean valid = true;
        for (WatchLinkParams watchLinkParams : this.watchers) {
            View view = watchLinkParams.viewRef.get();
            // Views already collected are skipped and count as passing, and an empty list is
            // valid.
            if (view != null) {
                Function1<View, Boolean> validator = watchLinkParams.validator;
                if (validator != null) {
                    if (!validator.invoke(view).booleanValue()) {
                        valid = false;
                    }
                } else if ((view instanceof TextView) && ((TextView) view).getText().toString().length() < watchLinkParams.minLength) {
                    valid = false;
                }
            }
        }
        return valid;
    }
}
