/*
 * Sends a click to the StatusParent's openWirelessSettings and ignores which view was clicked, so
 * one instance can serve any view.
 */
package app.common.base.status;

import android.view.View;

public final class NetworkSettingClickListener implements View.OnClickListener {
    public final StatusParent parent;

    public NetworkSettingClickListener(StatusParent parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.openWirelessSettings();
    }
}
