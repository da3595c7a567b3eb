/*
 * PlayerControl that mirrors playback in a progress bar and takes audio focus before starting.
 */
package media;

import android.media.AudioManager;
import android.widget.ProgressBar;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.PlayerControl;

public final class ProgressPlayerControl extends PlayerControl {
    public final AudioFocusListener focusListener;
    public final ProgressBar progressBar;
    public final AudioManager audioManager;

    public ProgressPlayerControl(ExoPlayer mediaPlayerControl, ProgressBar progressBar, AudioManager audioManager, AudioFocusListener focusListener) {
        super(mediaPlayerControl);
        this.progressBar = progressBar;
        this.audioManager = audioManager;
        this.focusListener = focusListener;
    }

    @Override
    public final void pause() {
        // 4 is View.INVISIBLE; the bar is hidden before pausing.
        this.progressBar.setVisibility(4);
        super.pause();
    }

    @Override
    public final void seekTo(int time) {
        // 0 is View.VISIBLE, so the bar shows while seeking.
        this.progressBar.setVisibility(0);
        super.seekTo(time);
    }

    @Override
    public final void start() {
        this.progressBar.setVisibility(0);
        // Requests STREAM_MUSIC (3) focus with AUDIOFOCUS_GAIN (1); playback starts whatever the
        // request returns, and later focus changes go to the listener.
        this.audioManager.requestAudioFocus(this.focusListener, 3, 1);
        super.start();
    }
}
