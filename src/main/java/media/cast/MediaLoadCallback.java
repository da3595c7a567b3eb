/*
 * Handles the result of a load started by CastPlayer.loadTrack.
 */
package media.cast;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import com.calrizo.music.domain.entity.MusicFileEntity;

public final class MediaLoadCallback implements ResultCallback {
    public final CastPlayer player;
    public final MusicFileEntity entity;

    public MediaLoadCallback(CastPlayer player, MusicFileEntity trackEntity) {
        this.player = player;
        this.entity = trackEntity;
    }

    @Override
    public final void onResult(Result result) {
        // Cleared first so the deferred stop below reaches the receiver instead of deferring
        // again.
        this.player.pendingResult = null;
        PendingStopAction pendingStopAction = this.player.pendingStop;
        if (pendingStopAction != null){
            this.player.pendingStop = null;
            pendingStopAction.run();
        } else if(entity.equals(player.currentTrack)){
            player.loading = false;
            // a failed load skips to the next track
            if (result.getStatus().getStatusCode() <= 0)
                this.player.broadcastState();
            else
                this.player.next();
        }
    }
}
