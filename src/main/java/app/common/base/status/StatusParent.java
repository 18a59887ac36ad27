/*
 * Sets out the host side of the page-status pattern: a registry of child pages, the four views of
 * the status layout, the switch between states, and the actions the status views trigger.
 */
package app.common.base.status;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * A host with a status layout (root) holding the loading and network-error views over its content
 * view. Child pages register here and switch these views through BaseFragment.setStatus.
 */
public interface StatusParent {

    /**
     * WeakReference entries, so registering does not keep a child reachable; readers must expect
     * get() to return null.
     */
    LinkedList<WeakReference<StatusChild>> getChildren();

    void addChild(StatusChild child);

    void removeChild(StatusChild child);

    View getRootView();

    View getLoadingView();

    View getNetworkErrorView();

    View getContentView();

    /**
     * Decides which of the loading, error and content views is shown for the given state.
     */
    void setStatus(PageStatus status);

    void onRetry();

    void onBackClick();

    void openWirelessSettings();
}
