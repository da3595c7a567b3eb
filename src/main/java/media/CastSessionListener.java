/*
 * Moves video playback between the activity's local DemoPlayer and a cast session in response to
 * PlayerListener events. While the cast manager's state is VideoStream, a starting session pauses
 * the local player. A ready session loads the same file onto the receiver at the local position,
 * records the event and closes the activity. Leaving VideoStream while casting is available copies
 * the remote position back into the local player.
 */
package media;

import com.google.android.exoplayer.util.PlayerControl;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import demoplayer.DemoPlayer;

import app.briefcase.delete.EventMarker;
import app.briefcase.delete.FileExplorerRepositoryImpl;

import com.google.android.gms.cast.MediaInfo;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.media.FullPlayerActivity;
import com.calrizo.objects.File;

import media.cast.CastManager;
import media.cast.CastMediaUtils;
import media.cast.PlayerListener;
import media.cast.PlayerType;

import streaming.StreamInfo;

public final class CastSessionListener implements PlayerListener {
    public final FullPlayerActivity activity;
    public final CastManager castController;
    public final File file;
    public final DemoPlayer player;
    public final StreamInfo streamInfo;

    public final Object repositoryLazy;

    public CastSessionListener(FullPlayerActivity activity, CastManager castController, File file, StreamInfo streamInfo, DemoPlayer player) {
        // Koin's inject returns a Lazy, so the repository is resolved only the first time
        // onSessionReady reads it.
        this.repositoryLazy = org.koin.java.KoinJavaComponent.inject(EventMarker.class);
        this.activity = activity;
        this.castController = castController;
        this.file = file;
        this.streamInfo = streamInfo;
        this.player = player;
    }

    @Override
    public final void onSessionStarted() {
        if(this.castController.playerState == PlayerType.VideoStream) {
            this.player.playerControl.pause();
        }
    }

    @Override
    public final void onSessionEnded() {
        // Does nothing beyond dereferencing the cast manager.
        this.castController.getClass();
    }

    @Override
    public final void onStateChanged(PlayerType oldState, PlayerType newState) {
        if(oldState == PlayerType.VideoStream && this.castController.isCastAvailable()) {
            RemoteMediaClient castSession = this.castController.getSession();
            if(castSession != null) {
                MediaStatus mediaStatus = castSession.getMediaStatus();
                if(mediaStatus != null) {
                    // The remote position in milliseconds is converted to seconds and back, then
                    // truncated to int for seekTo.
                    double remotePosition = mediaStatus.getStreamPosition() / 1000.0D;
                    PlayerControl playerControl = this.player.playerControl;
                    playerControl.seekTo((int)(remotePosition * 1000.0D));
                }
            }
        }

    }

    @Override
    public final void onSessionReady() {
        if(this.castController.playerState == PlayerType.VideoStream) {
            RemoteMediaClient castSession = this.castController.getSession();
            File file = this.file;
            StreamInfo streamInfo = this.streamInfo;
            MediaInfo mediaInfo = CastMediaUtils.buildMediaInfo(file, streamInfo);
            long currentPosition = this.player.playerControl.getCurrentPosition();
            // Dereferences the session, so a null session throws NullPointerException before
            // anything is loaded.
            castSession.getClass();
            MediaLoadOptions.Builder options = new MediaLoadOptions.Builder();
            // The receiver starts playing at once from the local player's current position.
            options.setAutoplay(true);
            options.setPlayPosition(currentPosition);
            castSession.load(mediaInfo, options.build());
            FileEntity fileEntity = new FileEntity();
            fileEntity.fromFile(file);

            // The cast to FileExplorerRepositoryImpl fails with ClassCastException if Koin binds
            // EventMarker to another type.
            EventMarker repository = (EventMarker) ((kotlin.Lazy) this.repositoryLazy).getValue();

            java.lang.String title = "Video Player";
            java.lang.String deviceName = "Chromecast";
            java.lang.String mode = "Local";

            ((FileExplorerRepositoryImpl) repository).trackNavigation(fileEntity, streamInfo.fileSize, title, deviceName, mode);
            // The activity closes only after the load has been requested and the event recorded.
            this.activity.finish();
        }

    }
}
