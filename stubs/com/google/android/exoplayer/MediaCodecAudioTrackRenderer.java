package com.google.android.exoplayer;

/**
 * Stand-in for ExoPlayer 1's MediaCodecAudioTrackRenderer (see ExoPlayer): the audio renderer,
 * with the error of an audio track that cannot start. It plays no sound.
 */
public class MediaCodecAudioTrackRenderer extends MediaCodecTrackRenderer {

    /** The audio track could not be initialized. */
    public static class AudioTrackInitializationException extends Exception {
        public AudioTrackInitializationException(String message) {
            super(message);
        }
    }
}
