/*
 * Callbacks that CastManager and CastSessionListener send to each registered listener.
 */
package media.cast;

public interface PlayerListener{
    void onSessionStarted();

    void onSessionEnded();

    void onStateChanged(PlayerType oldState, PlayerType newState);

    void onSessionReady();
}
