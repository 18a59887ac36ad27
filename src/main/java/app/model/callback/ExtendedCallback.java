package app.model.callback;

/**
 * Adds nothing to Callback; implementers still owe onAdClicked, onAdClosed and onAdShown.
 */
public interface ExtendedCallback extends Callback {
}
