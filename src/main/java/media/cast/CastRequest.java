/*
 * Pairs media to load with the player type to switch to, queued in CastManager until a session
 * starts.
 */
package media.cast;

import com.google.android.gms.cast.MediaInfo;

public final class CastRequest {
    public final MediaInfo mediaInfo;
    public final PlayerType playerType;

    public CastRequest(MediaInfo mediaInfo, PlayerType playerType) {
        this.mediaInfo = mediaInfo;
        this.playerType = playerType;
    }
}
