/*
 * Gives ad code a Callbacks.Listener whose seven event methods all return at once, and keeps the
 * registry it was made for.
 */
package app.ads.core;

import app.model.callback.Callbacks;

/**
 * The listener registered for an ad whose AdRegistry has none; it ignores every event.
 */
public class DefaultListener implements Callbacks.Listener {

    public final AdRegistry registry;

    public DefaultListener(AdRegistry registry) {
        this.registry = registry;
    }

    /**
     * Every event method has an empty body, so clicks, closes, shows and video events are all
     * dropped.
     */
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onVideoCompleted() {
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onVideoSkipped() {
    }
}
