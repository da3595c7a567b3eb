package com.google.android.exoplayer;

/**
 * Stand-in for ExoPlayer 1's TrackRenderer (see ExoPlayer): a renderer the player is prepared
 * with. It takes the player's messages and renders nothing.
 */
public abstract class TrackRenderer implements ExoPlayer.ExoPlayerComponent {
    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
    }
}
