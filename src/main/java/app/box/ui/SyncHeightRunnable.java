/*
 * Copies a parent's measured height into a child view's layout height.
 */
package app.box.ui;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SyncHeightRunnable implements Runnable {

    public final View view;
    public final ViewGroup parentRoot;

    public SyncHeightRunnable(View view, ViewGroup parentRoot) {
        this.view = view;
        this.parentRoot = parentRoot;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.parentRoot, "$parentRoot");
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        // Measured height is 0 before a measure pass, so running this before layout sets the
        // height to 0. The view must already have layout params, or this throws.
        params.height = this.parentRoot.getMeasuredHeight();
        this.view.setLayoutParams(params);
    }
}
