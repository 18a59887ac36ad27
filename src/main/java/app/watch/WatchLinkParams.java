/*
 * Immutable record of one watched view for WatchLinker: a weak reference to the view, the minimum
 * text length, and an optional validator that replaces the length check.
 */
package app.watch;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WatchLinkParams {
    public final int minLength;
    public final Function1<View, Boolean> validator;
    public final WeakReference<View> viewRef;

    public WatchLinkParams(WeakReference<View> weakReference, int i, Function1<? super View, Boolean> validator) {
        Intrinsics.checkNotNullParameter(weakReference, "view");
        this.viewRef = weakReference;
        this.minLength = i;
        this.validator = (Function1<View, Boolean>) validator;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchLinkParams)) {
            return false;
        }
        WatchLinkParams watchLinkParams = (WatchLinkParams) obj;
        // WeakReference does not override equals, so two records for the same view compare equal
        // only when they share the reference object.
        if (!Intrinsics.areEqual(this.viewRef, watchLinkParams.viewRef) || this.minLength != watchLinkParams.minLength || !Intrinsics.areEqual(this.validator, watchLinkParams.validator)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same three fields as equals, with a null validator contributing 0.
        int i = ((this.viewRef.hashCode() * 31) + this.minLength) * 31;
        return i + (validator == null ? 0 : validator.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WatchLinkParams(view=");
        sb.append(this.viewRef);
        // The labels differ from the field names: size shows minLength and callback shows
        // validator.
        sb.append(", size=");
        sb.append(this.minLength);
        sb.append(", callback=");
        sb.append(this.validator);
        sb.append(')');
        return sb.toString();
    }
}
