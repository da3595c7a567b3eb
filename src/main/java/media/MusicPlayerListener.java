/*
 * Receives callbacks from the MediaPlayer created by its owner MusicPlayer and drives that owner's
 * repeat, restart and retry logic. Every callback first compares its player with
 * owner.mediaPlayer, so events from a player that has already been replaced are ignored.
 */
package media;

import android.media.MediaPlayer;
import android.util.Log;

public final class MusicPlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    public final MusicPlayer owner;

    public MusicPlayerListener(MusicPlayer musicPlayer) {
        this.owner = musicPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Log.i("MusicPlayer", "Calling on complete listener with mediaPlayer: " + mp);
        MusicPlayer player = this.owner;
        if(mp != player.mediaPlayer) return;

        mp.setLooping(owner.repeat);
        Log.i("MusicPlayer", "Running onCompletion from on completion");
        // Any valid index, including 0, takes the repeat branch when repeat is on.
        if(owner.repeat && owner.currentIndex >= 0) {
            Log.i("MusicPlayer", "Is repeat is true ... can we really restart ???");
            // With repeat on, the track is marked prepared and is either restarted in place or,
            // when playWhenReady is set, rebuilt from position 0 through startPlayback, which
            // leaves playWhenReady as it is.
            MusicPlayer.repeatMode = 1;
            owner.prepared = true;

            Log.e("MusicPlayer", "The media player is playing? " + owner.playWhenReady);
            if(!owner.playWhenReady) {
                mp.start();
            } else {
                owner.releasePlayer();
                this.owner.startPlayback(this.owner.currentIndex, this.owner.currentFile, !this.owner.playWhenReady, 0L);
            }
        } else if(MusicPlayer.repeatMode == 1 && !owner.repeat) {
            // Mode 1 without repeat means repeat was switched off during a looped track: this
            // completion moves to mode 2 and notifies, leaving prepared set; the next completion,
            // with mode 2, falls to the last branch.
            Log.i("MusicPlayer", "Is repeat is false ... initializing destructive flavour     ???");
            MusicPlayer.repeatMode = 2;
            owner.notifyPlaybackChanged();
        } else {
            // A plain end of track resets the mode, clears prepared and notifies.
            MusicPlayer.repeatMode = 0;
            owner.prepared = false;
            owner.notifyPlaybackChanged();
        }

    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        Log.i("MusicPlayer", "Calling on Error listener with mediaPlayer: " + mp);
        MusicPlayer musicPlayerService = this.owner;
        if(mp != musicPlayerService.mediaPlayer) {
            return false;
        } else {
            Log.e("MusicPlayer", String.format("onError: what=%d extra=%d", new Object[]{Integer.valueOf(what), Integer.valueOf(extra)}));
            // A what of 1 is MediaPlayer.MEDIA_ERROR_UNKNOWN. Only the first such error retries,
            // because sslFallback is set first and never cleared here; the retry resumes from
            // seekPosition, which onPrepared has already reset to 0 if this player was prepared.
            if(what == 1 && !musicPlayerService.sslFallback) {
                Log.e("MusicPlayer", "Playback failed, retrying.");
                musicPlayerService.sslFallback = true;
                musicPlayerService.releasePlayer();
                musicPlayerService.startPlayback(musicPlayerService.currentIndex, musicPlayerService.currentFile, !musicPlayerService.playWhenReady, musicPlayerService.seekPosition);
            }

            // Returning false reports the error as unhandled; a completion callback from the
            // released player then fails the identity check.
            return false;
        }
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        if(mp != owner.mediaPlayer) {
            return false;
        } else {
            Log.i("MusicPlayer", String.format("onInfo: what=%d extra=%d", new Object[]{Integer.valueOf(what), Integer.valueOf(extra)}));
            return false;
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        Log.e("MusicPlayer", "Calling on on prepare listener with mediaPlayer: " + mp);
        MusicPlayer current = this.owner;
        if(mp != current.mediaPlayer) {
            return;
        }

        MusicPlayer musicPlayerService = this.owner;
        Log.i("MusicPlayer", "Calling onPrepared");
        musicPlayerService.prepared = true;
        mp.setLooping(musicPlayerService.repeat);
        if(musicPlayerService.repeat) {
            MusicPlayer.repeatMode = 1;
        } else {
            MusicPlayer.repeatMode = 0;
        }

        // A bare int cast wraps: 3000000000L would become -1294967296, so out-of-range values are
        // clamped to the int limits instead.
        int startPosition = (int)musicPlayerService.seekPosition;
        long startPositionSize = musicPlayerService.seekPosition;

        if(startPositionSize > 2147483647L) {
            startPosition = Integer.MAX_VALUE;
        } else if(startPositionSize < -2147483648L) {
            startPosition = Integer.MIN_VALUE;
        }

        mp.seekTo(startPosition);
        // The position is used once; later restarts begin at 0 unless a new position is supplied.
        musicPlayerService.seekPosition = 0L;
        Log.e("MusicPlayer", "The music player is playing .... but can we here the music or do we need a reset...");
        if(musicPlayerService.playWhenReady) {
            mp.start();
        }

    }
}
