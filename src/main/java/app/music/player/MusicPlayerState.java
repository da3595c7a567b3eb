package app.music.player;

import com.calrizo.music.domain.entity.MusicFileEntity;

/**
 * What the player is doing, as the track list shows it: the current file and whether it plays.
 */
public final class MusicPlayerState {
    public final MusicFileEntity track;
    public final boolean playing;

    public MusicPlayerState(MusicFileEntity track, boolean playing) {
        this.track = track;
        this.playing = playing;
    }

    public MusicFileEntity currentTrack() {
        return this.track;
    }

    public boolean isPlaying() {
        return this.playing;
    }
}
