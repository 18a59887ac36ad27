/*
 * Names the three states that a StatusParent switches between through setStatus.
 */
package app.common.base.status;

public enum PageStatus {
    STATUS_LOADING,
    STATUS_NETWORK_ERROR,
    STATUS_SUCCESS
}
