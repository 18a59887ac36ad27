/*
 * Marker interface that declares no methods; implementing it adds no behavior.
 */
package app.home.view.listener;

public interface BubbleListener {
}
