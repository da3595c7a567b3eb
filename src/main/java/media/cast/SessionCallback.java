/*
 * Receives media status from the receiver for CastPlayer, broadcasting each status update and
 * advancing the music queue when the receiver turns idle.
 */
package media.cast;

public final class SessionCallback extends com.google.android.gms.cast.framework.media.RemoteMediaClient.Callback {
    public final CastPlayer player;

    public SessionCallback(CastPlayer player) {
        this.player = player;
    }

    @Override
    public final void onMetadataUpdated(){
    }

    @Override
    public final void onQueueStatusUpdated(){
    }

    @Override
    public final void onStatusUpdated(){
        CastPlayer player = this.player;
        // Broadcasts for every player type, before the music-only check.
        player.broadcastState();
        // only the music player is tracked here
        if (player.castManager.playerState == PlayerType.MusicPlayer) {
            if (player.getMediaStatus() == null){
                return;
            }
            // player state 1 is idle; move on unless a load is in progress
            if (player.getMediaStatus().getPlayerState() == 1 && !player.loading) {
                // playNext(false) loads the next track with autoplay, or stops at the end of the
                // queue when repeat is off.
                player.playNext(false);
            }
        }
    }

    @Override
    public final void onPreloadStatusUpdated(){
    }

    @Override
    public final void onSendingRemoteMediaRequest(){
    }

    @Override
    public final void onAdBreakStatusUpdated(){
    }
}
