package demoplayer;

import android.view.Surface;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.ExoPlayerImpl;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.util.PlayerControl;

import java.util.concurrent.CopyOnWriteArrayList;

import playback.ProgressUpdater;

/**
 * The video player of FullPlayerActivity, after ExoPlayer 1's demo player: an ExoPlayer whose
 * renderers a RendererBuilder builds (the activity starts the build; the built renderers come back
 * through a ProgressUpdater), the surface handed to the video renderer, and the listeners told of
 * errors. The subclass sets playerControl from createPlayerControl once its own fields are set.
 */
public abstract class DemoPlayer {
    public static final int RENDERER_BUILDING_STATE_IDLE = 1;
    public static final int RENDERER_BUILDING_STATE_BUILDING = 2;
    public static final int RENDERER_BUILDING_STATE_BUILT = 3;

    public final RendererBuilder rendererBuilder;
    public final ExoPlayerImpl exoPlayer;
    public final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    public PlayerControl playerControl;
    public int rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
    public ProgressUpdater builderCallback;
    public Surface surface;
    public TrackRenderer videoRenderer;
    /** The state last reported: preparing while the renderers are built, else the ExoPlayer's. */
    public int reportedState = ExoPlayer.STATE_IDLE;

    public DemoPlayer(RendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
        this.exoPlayer = (ExoPlayerImpl) ExoPlayer.Factory.newInstance(2, 1000, 5000);
    }

    public abstract PlayerControl createPlayerControl(ExoPlayer exoPlayer);

    public final void onRenderers(TrackRenderer videoRenderer, TrackRenderer audioRenderer) {
        builderCallback = null;
        this.videoRenderer = videoRenderer;
        exoPlayer.prepare(videoRenderer, audioRenderer);
        rendererBuildingState = RENDERER_BUILDING_STATE_BUILT;
        pushSurface(false);
        maybeReportPlayerState();
    }

    public final void onRenderersError(Exception e) {
        builderCallback = null;
        rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
        for (PlayerEventListener listener : listeners) {
            listener.handlePlaybackError(e);
        }
        maybeReportPlayerState();
    }

    public final void maybeReportPlayerState() {
        reportedState = rendererBuildingState == RENDERER_BUILDING_STATE_BUILDING
                ? ExoPlayer.STATE_PREPARING : exoPlayer.getPlaybackState();
    }

    /** Hands the surface to the video renderer once the renderers are built. */
    public final void pushSurface(boolean blockForSurfacePush) {
        if (rendererBuildingState != RENDERER_BUILDING_STATE_BUILT) {
            return;
        }
        if (blockForSurfacePush) {
            exoPlayer.blockingSendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
        } else {
            exoPlayer.sendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
        }
    }

    public final void release() {
        if (builderCallback != null) {
            builderCallback.canceled = true;
            builderCallback = null;
        }
        rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
        surface = null;
        exoPlayer.release();
    }
}
