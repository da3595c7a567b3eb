package com.google.android.exoplayer;

import android.view.Surface;

/**
 * Stand-in for ExoPlayer 1's MediaCodecVideoTrackRenderer (see ExoPlayer): the video renderer. It
 * keeps the surface the player hands it (MSG_SET_SURFACE) and draws nothing on it.
 */
public class MediaCodecVideoTrackRenderer extends MediaCodecTrackRenderer {
    public static final int MSG_SET_SURFACE = 1;

    public Surface surface;

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        if (messageType == MSG_SET_SURFACE) {
            surface = (Surface) message;
        }
    }
}
