package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for ExoPlayer 1's ExoPlayerImplInternal (see ExoPlayer): the player's state, changed
 * by the messages its handler takes (prepare, play-when-ready, stop, release, seek, a message to a
 * component). It runs on the main looper instead of a playback thread and decodes nothing.
 */
public final class ExoPlayerImplInternal implements Handler.Callback {
    public static final int MSG_PREPARE = 1;
    public static final int MSG_SET_PLAY_WHEN_READY = 3;
    public static final int MSG_STOP = 4;
    public static final int MSG_RELEASE = 5;
    public static final int MSG_SEEK_TO = 6;
    public static final int MSG_CUSTOM = 9;

    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public int state = ExoPlayer.STATE_IDLE;
    public TrackRenderer[] renderers = new TrackRenderer[0];
    public boolean playing;
    public boolean released;
    public long positionMs;
    public long durationMs;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PREPARE:
                renderers = (TrackRenderer[]) msg.obj;
                // This jumps straight to READY; the real player passes through PREPARING and
                // BUFFERING.
                state = ExoPlayer.STATE_READY;
                return true;
            case MSG_SET_PLAY_WHEN_READY:
                playing = msg.arg1 != 0;
                return true;
            case MSG_STOP:
                renderers = new TrackRenderer[0];
                playing = false;
                state = ExoPlayer.STATE_IDLE;
                return true;
            case MSG_RELEASE:
                handleMessage(handler.obtainMessage(MSG_STOP));
                released = true;
                return true;
            case MSG_SEEK_TO:
                positionMs = (Long) msg.obj;
                return true;
            case MSG_CUSTOM:
                Object[] targetAndMessage = (Object[]) msg.obj;
                deliver((ExoPlayer.ExoPlayerComponent) targetAndMessage[0], msg.arg1, targetAndMessage[1]);
                return true;
            default:
                return false;
        }
    }

    void deliver(ExoPlayer.ExoPlayerComponent target, int messageType, Object message) {
        try {
            target.handleMessage(messageType, message);
        } catch (ExoPlaybackException e) {
            // The error is thrown to the caller here; the real player reports playback errors to
            // its listeners instead.
            throw new IllegalStateException(e);
        }
    }
}
