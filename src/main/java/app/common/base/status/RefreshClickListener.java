/*
 * Walks the parent's list of weakly held children on each click and retries the parent after all
 * of them.
 */
package app.common.base.status;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The refresh view of the network-error layout: every registered child retries, then the parent.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final StatusParent parent;

    public RefreshClickListener(StatusParent parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Loops over a copy, so a child that adds or removes itself during onRetry does not break
        // the loop over the parent's list.
        for (WeakReference<StatusChild> reference : new ArrayList<>(parent.getChildren())) {
            StatusChild child = reference.get();
            // Children that have already been garbage-collected are skipped but stay in the list.
            if (child != null) {
                child.onRetry();
            }
        }
        parent.onRetry();
    }
}
