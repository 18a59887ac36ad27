/*
 * A single callback: each implementer reloads its own content when onRetry is called.
 */
package app.common.base.status;

/**
 * A page shown inside a StatusParent; it reloads when the parent's refresh view is clicked.
 */
public interface StatusChild {

    void onRetry();
}
