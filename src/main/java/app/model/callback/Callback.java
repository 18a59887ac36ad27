/*
 * Declares three ad event hooks for clicks, closing and showing.
 */
package app.model.callback;

public interface Callback {
    void onAdClicked();

    void onAdClosed();

    void onAdShown();
}
