/*
 * Nests a listener that adds video start, completion, error and skip events to Callback.
 */
package app.model.callback;

public interface Callbacks {
    interface Listener extends Callback {
        void onVideoCompleted();

        void onVideoError();

        void onVideoStarted();

        void onVideoSkipped();
    }
}
