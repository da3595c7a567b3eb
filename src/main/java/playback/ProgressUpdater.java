package playback;

import com.google.android.exoplayer.TrackRenderer;

import demoplayer.DemoPlayer;

/**
 * The callback of one renderer build of a DemoPlayer: hands the built renderers, or the build's
 * error, to the player unless the build was cancelled (canceled) by a newer one or a release.
 */
public final class ProgressUpdater {
    public final DemoPlayer player;
    public boolean canceled;

    public ProgressUpdater(DemoPlayer player) {
        this.player = player;
    }

    public void onRenderers(TrackRenderer videoRenderer, TrackRenderer audioRenderer) {
        if (!canceled) {
            player.onRenderers(videoRenderer, audioRenderer);
        }
    }

    public void onRenderersError(Exception e) {
        if (!canceled) {
            player.onRenderersError(e);
        }
    }
}
