/*
 * Pauses and resumes the activity's player as audio focus changes, remembering across a transient
 * loss whether playback was running.
 */
package media;

import android.media.AudioManager;

import com.google.android.exoplayer.util.PlayerControl;

import com.calrizo.media.FullPlayerActivity;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public boolean wasPlayingBeforeFocusLoss = false;

    public final FullPlayerActivity activity;

    public AudioFocusListener(FullPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        PlayerLoaderFactory mediaPlayer = this.activity.player;
        // Without a player there is nothing to resume, so the flag is cleared.
        if(mediaPlayer == null) {
            this.wasPlayingBeforeFocusLoss = false;
        } else {
            PlayerControl playerControl = mediaPlayer.playerControl;
            // Values are AudioManager focus codes: -2 is transient loss, -1 permanent loss and 1
            // gain; -3 (duck) and any other value do nothing.
            switch(focusChange) {
                case -2:
                    this.wasPlayingBeforeFocusLoss = playerControl.isPlaying();
                    playerControl.pause();
                    break;
                // Permanent loss clears the flag so a later gain does not restart playback, and
                // gives focus up; it then falls through to break.
                case -1:
                    this.wasPlayingBeforeFocusLoss = false;
                    this.activity.audioManager.abandonAudioFocus(this);
                    playerControl.pause();
                case 0:
                default:
                    break;
                case 1:
                    if(this.wasPlayingBeforeFocusLoss) {
                        playerControl.start();
                    }
            }

        }
    }
}
