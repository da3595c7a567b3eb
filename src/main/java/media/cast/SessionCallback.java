package media.cast;

/**
 * Media status callback for the session. Only c reacts; the others do nothing.
 */
public final class SessionCallback implements A2.l_2 {
    public final CastPlayer player;

    public SessionCallback(CastPlayer player) {
        this.player = player;
    }

    @Override
    public final void a(){
    }

    @Override
    public final void b(){
    }

    @Override
    public final void c(){
        CastPlayer player = this.player;
        // Broadcast on every update, whatever the player type.
        player.broadcastState();
        // only the music player is tracked here
        if (player.castManager.playerState == PlayerType.MusicPlayer) {
            // Null when no session is available.
            if (player.getMediaStatus() == null){
                return;
            }
            // player state 1 is idle; move on unless a load is in progress
            if (player.getMediaStatus().p == 1 && !player.loading) {
                // Passing false makes the next track start playing. At the end of the queue
                // without repeat, it stops.
                player.playNext(false);
            }
        }
    }

    @Override
    public final void d(){
    }

    @Override
    public final void f(){
    }

    @Override
    public final void g(){
    }
}
