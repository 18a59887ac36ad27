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

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onSelect() {
    }

    @Override
    public void onCancel() {
    }
}
