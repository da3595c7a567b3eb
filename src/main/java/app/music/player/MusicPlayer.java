package app.music.player;

import com.calrizo.music.domain.entity.MusicFileEntity;

/**
 * A player of the music queue: the bound MusicService plays on the device, CastPlayer on a cast
 * receiver. The player screen drives whichever one it holds through this.
 */
public interface MusicPlayer {
    boolean isPlaying();

    /** Plays the current file, or resumes it where it was paused. */
    void play();

    void pause();

    void next();

    void previous();

    boolean isShuffle();

    void setShuffle(boolean shuffle);

    boolean isRepeat();

    void setRepeat(boolean repeat);

    /** Whether this player plays through the queue (next, previous, shuffle and repeat). */
    boolean supportsQueue();

    /** The file playing or paused, or null. */
    MusicFileEntity getCurrentItem();

    /** The position in the current file, in milliseconds. */
    long getPosition();

    /** Starts the file at the position, paused or playing. */
    void loadTrack(MusicFileEntity file, long position, boolean paused);

    /** Drops the current file so that the next play starts afresh. */
    void reset();

    void stop();

    void release();

    /** Plays the file from its start. */
    void play(MusicFileEntity file);

    /** Plays the file now, shuffling the rest of the queue after it. */
    void playNow(MusicFileEntity file);
}
