package media;

import android.util.Log;

import app.music.player.MusicPlayer;

import playback.PlayerCompletionListener;

/**
 * Posted on the service's main looper when a file has finished playing: the service goes on to
 * the next file of its queue (or wraps round with repeat, or stops at the end).
 */
public final class PlaybackCompletion implements Runnable {
    public final int index;
    public final PlayerCompletionListener connector;

    public PlaybackCompletion(int index, PlayerCompletionListener connector) {
        this.index = index;
        this.connector = connector;
    }

    @Override
    public void run() {
        Log.d("MusicService", "onCompletion(" + this.index + ")");
        ((MusicPlayer) this.connector.service).next();
    }
}
