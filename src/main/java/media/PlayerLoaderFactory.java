/*
 * DemoPlayer whose player control is a ProgressPlayerControl wired to the activity's progress bar,
 * audio manager and focus listener.
 */
package media;

import com.calrizo.media.FullPlayerActivity;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.PlayerControl;

import demoplayer.DemoPlayer;
import demoplayer.RendererBuilder;

public final class PlayerLoaderFactory extends DemoPlayer {
    public final FullPlayerActivity activity;

    public PlayerLoaderFactory(FullPlayerActivity activity, RendererBuilder playerOptions) {
        super(playerOptions);
        this.activity = activity;
        // Runs after the activity is assigned, since createPlayerControl reads its fields; the
        // result replaces the control held before this line.
        this.playerControl = createPlayerControl(exoPlayer);
    }

    @Override
    public final PlayerControl createPlayerControl(ExoPlayer mediaPlayerControl) {
        FullPlayerActivity activity = this.activity;
        return new ProgressPlayerControl(mediaPlayerControl, activity.progressBar, activity.audioManager, activity.trackListener);
    }
}
