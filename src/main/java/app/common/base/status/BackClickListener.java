/*
 * Sends a click on the status layout's back view to the StatusParent's onBackClick; which view was
 * clicked does not matter.
 */
package app.common.base.status;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final StatusParent parent;

    public BackClickListener(StatusParent parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.onBackClick();
    }
}
