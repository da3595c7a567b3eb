package media;

import A2.n_2;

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

import y2.o_2;
import y2.z_2;

/**
 * Moves video playback between the local player and the cast session as session events arrive.
 */
public final class CastSessionListener implements PlayerListener {
    public final FullPlayerActivity activity;
    public final CastManager castController;
    public final File file;
    public final n2.d_2 player;
    public final StreamInfo streamInfo;

    public final Object repositoryLazy;

    public CastSessionListener(FullPlayerActivity activity, CastManager castController, File file, StreamInfo streamInfo, n2.d_2 player) {
        this.repositoryLazy = com.bumptech.glide.d_2.B(EventMarker.class);
        this.activity = activity;
        this.castController = castController;
        this.file = file;
        this.streamInfo = streamInfo;
        this.player = player;
    }

    @Override
    public final void onSessionStarted() {
        // Only video streams pause locally when a session starts; other player states keep
        // playing.
        if(this.castController.playerState == PlayerType.VideoStream) {
            this.player.c.pause();
        }
    }

    @Override
    public final void onSessionEnded() {
        this.castController.getClass();
    }

    @Override
    public final void onStateChanged(PlayerType oldState, PlayerType newState) {
        // When leaving VideoStream, the local player is seeked to where the remote playback is,
        // converting seconds to milliseconds. For example, 12.3456 becomes 12345; the fraction is
        // truncated.
        if(oldState == PlayerType.VideoStream && this.castController.isCastAvailable()) {
            n_2 castSession = this.castController.getSession();
            if(castSession != null) {
                z_2 mediaStatus = castSession.e();
                if(mediaStatus != null) {
                    double remotePosition = mediaStatus.p;
                    u2.e_2 playerControl = this.player.c;
                    playerControl.seekTo((int)(remotePosition * 1000.0D));
                }
            }
        }

    }

    @Override
    public final void onSessionReady() {
        if(this.castController.playerState == PlayerType.VideoStream) {
            n_2 castSession = this.castController.getSession();
            File file = this.file;
            StreamInfo streamInfo = this.streamInfo;
            MediaInfo mediaInfo = CastMediaUtils.buildMediaInfo(file, streamInfo);
            // The local position goes into the load options, so the remote load is handed the
            // point the viewer had reached.
            long currentPosition = this.player.c.getCurrentPosition();
            // Throws NullPointerException here when getSession returned null, before anything is
            // loaded or tracked.
            castSession.getClass();
            o_2 options = new o_2();
            options.a = true;
            options.b = currentPosition;
            castSession.r(mediaInfo, options.a());
            FileEntity fileEntity = new FileEntity();
            fileEntity.fromFile(file);

            EventMarker repository = (EventMarker) ((kotlin.Lazy) this.repositoryLazy).getValue();

            java.lang.String title = "Video Player";
            java.lang.String deviceName = "Chromecast";
            java.lang.String mode = "Local";

            ((FileExplorerRepositoryImpl) repository).trackNavigation(fileEntity, streamInfo.fileSize, title, deviceName, mode);
            // The activity closes only after the media has been handed to the session and the
            // event recorded.
            this.activity.finish();
        }

    }
}
