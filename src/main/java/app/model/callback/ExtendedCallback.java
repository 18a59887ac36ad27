package app.model.callback;

/**
 * Adds nothing to Callback; implementers still owe onShow, onHide and onUpdate.
 */
public interface ExtendedCallback extends Callback {
}
