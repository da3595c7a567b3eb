package com.google.android.exoplayer;

/**
 * Stand-in for ExoPlayer 1's ExoPlayerImpl (see ExoPlayer): hands each call to its internal
 * player, as the real one does through the internal player's handler.
 */
public final class ExoPlayerImpl implements ExoPlayer {
    public final ExoPlayerImplInternal internalPlayer;
    private boolean playWhenReady;

    public ExoPlayerImpl(int rendererCount, int minBufferMs, int minRebufferMs) {
        // The renderer count and buffer times are ignored here, unlike the real player, which uses
        // them.
        internalPlayer = new ExoPlayerImplInternal();
    }

    @Override
    public void prepare(TrackRenderer... renderers) {
        internalPlayer.handler.obtainMessage(ExoPlayerImplInternal.MSG_PREPARE, renderers).sendToTarget();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        internalPlayer.handler.obtainMessage(ExoPlayerImplInternal.MSG_SET_PLAY_WHEN_READY, playWhenReady ? 1 : 0, 0).sendToTarget();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        internalPlayer.handler.obtainMessage(ExoPlayerImplInternal.MSG_SEEK_TO, positionMs).sendToTarget();
    }

    @Override
    public void stop() {
        internalPlayer.handler.sendEmptyMessage(ExoPlayerImplInternal.MSG_STOP);
    }

    @Override
    public void release() {
        internalPlayer.handler.sendEmptyMessage(ExoPlayerImplInternal.MSG_RELEASE);
    }

    @Override
    public int getPlaybackState() {
        return internalPlayer.state;
    }

    @Override
    public long getCurrentPosition() {
        return internalPlayer.positionMs;
    }

    @Override
    public long getDuration() {
        return internalPlayer.durationMs;
    }

    @Override
    public int getBufferedPercentage() {
        // This gives only 100 or 0; the real player computes buffered position over duration.
        return internalPlayer.state == STATE_READY ? 100 : 0;
    }

    @Override
    public void sendMessage(ExoPlayerComponent target, int messageType, Object message) {
        internalPlayer.handler.obtainMessage(ExoPlayerImplInternal.MSG_CUSTOM, messageType, 0,
                new Object[] {target, message}).sendToTarget();
    }

    @Override
    public void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message) {
        // This is delivered on the caller's thread, not the playback thread.
        internalPlayer.deliver(target, messageType, message);
    }
}
