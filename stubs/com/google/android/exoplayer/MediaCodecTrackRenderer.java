package com.google.android.exoplayer;

/**
 * Stand-in for ExoPlayer 1's MediaCodecTrackRenderer (see ExoPlayer): the base of the decoding
 * renderers, with the error of a decoder that cannot start.
 */
public abstract class MediaCodecTrackRenderer extends TrackRenderer {

    /** A decoder could not be initialized. */
    public static class DecoderInitializationException extends Exception {
        public DecoderInitializationException(String message) {
            super(message);
        }
    }
}
