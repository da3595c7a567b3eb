/*
 * Keeps CastPlayer in step with CastManager: when a session is ready it attaches the player's
 * media callback and refreshes the current track, and when the receiver leaves the music player it
 * drops the track.
 */
package media.cast;

public final class PlaybackStateListener implements PlayerListener {
    public final CastPlayer player;
    public final CastManager castManager;
    public final SessionCallback sessionCallback;

    public PlaybackStateListener(CastPlayer player, CastManager castManager, SessionCallback sessionCallback) {
        this.player = player;
        this.castManager = castManager;
        this.sessionCallback = sessionCallback;
    }

    @Override
    public final void onSessionStarted(){
    }

    @Override
    public final void onSessionEnded(){
    }

    @Override
    public final void onStateChanged(PlayerType oldState, PlayerType newState){
        // Only the old state matters; switching into MusicPlayer changes nothing here.
        if(oldState == PlayerType.MusicPlayer) {
            // leaving the music player unloads the current track
            CastPlayer player = this.player;
            player.loading = false;
            player.currentTrack = null;
        }
    }

    @Override
    public final void onSessionReady(){
        castManager.getSession().registerCallback(this.sessionCallback);
        this.player.updateCurrentTrack();
    }
}
