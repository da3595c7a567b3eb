package com.google.android.exoplayer;

/** Stand-in for ExoPlayer 1's ExoPlaybackException (see ExoPlayer): an error of playback. */
public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
