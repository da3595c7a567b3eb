/*
 * Plays one audio file at a time with an Android MediaPlayer that streams from a URL built by the
 * communication client. startPlayback replaces any previous player, registers a
 * MusicPlayerListener for its callbacks and prepares asynchronously; the listener then seeks,
 * starts, repeats or retries using the fields here. Changes are reported to an optional
 * PlayerCompletionListener by posting to its service's main looper.
 */
package media;

import app.files.ui.AppUtils;
import app.files.ui.ShareHelper;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import com.calrizo.app.MusicService;
import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.objects.File;

import java.io.IOException;

import playback.PlayerCompletionListener;

public final class MusicPlayer {
    public final CommunicationClient communicator;

    public final MusicPlayerListener listener;
    public PlayerCompletionListener serviceConnector;

    public MediaPlayer mediaPlayer;

    public File currentFile;
    public int currentIndex;

    public long seekPosition;

    public boolean sslFallback;

    public boolean playWhenReady;
    public boolean prepared;

    /**
     * Static, so every MusicPlayer shares it; the listener sets it to 0, 1 or 2 according to
     * repeat state.
     */
    public static int repeatMode;
    public boolean repeat;

    public final Context context;

    public MusicPlayer(Context context) {
        this.context = context;
        this.communicator = CommunicationClient.getInstance(context);
        this.listener = new MusicPlayerListener(this);
    }

    public final void releasePlayer() {
        // With no player, nothing changes, including prepared.
        if(this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.prepared = false;
        }
    }

    public final void notifyPlaybackChanged() {
        if(this.serviceConnector != null) {
            // Posts to the MusicService main looper, so the completion runs there with the index
            // captured now.
            PlayerCompletionListener serviceConnector = this.serviceConnector;
            int index = this.currentIndex;
            new Handler(((MusicService) serviceConnector.service).getMainLooper()).post(new PlaybackCompletion(index, serviceConnector));
        }
    }

    public final void startPlayback(int index, File file, boolean playWhenReady, long seekPosition) {
        // A null file stops playback but still records the index and notifies.
        if(file == null) {
            this.playWhenReady = false;
            this.currentFile = null;
            this.releasePlayer();
            this.currentIndex = index;
            this.notifyPlaybackChanged();
        } else {
            // The field holds the negation of the argument, and onPrepared starts playback only
            // when the field is true, so passing false auto-starts. Restarts from the listener
            // pass the negated field, which keeps it unchanged: field true, argument false, field
            // true again.
            this.playWhenReady = !playWhenReady;
            this.seekPosition = seekPosition;
            this.currentFile = file;
            this.currentIndex = index;
            this.releasePlayer();
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this.listener);
            mediaPlayer.setOnCompletionListener(this.listener);
            mediaPlayer.setOnErrorListener(this.listener);
            mediaPlayer.setOnInfoListener(this.listener);
            // Stored before the data source is set, so a failure below leaves this unprepared
            // player as the current one.
            this.mediaPlayer = mediaPlayer;

            ShareHelper helper = (ShareHelper)((kotlin.Lazy) communicator.sessionHolder).getValue();
            AccountEntity account = communicator.account;
            String sessionId = AppUtils.getInstallIdentifier(this.context);

            String inlineURL = communicator.buildQueryUrl(
                    helper.buildArgumentsFromFile(account, file, "GetInlineData", new String[]{"IPhoneID", sessionId}));

            try {
                mediaPlayer.setDataSource(inlineURL);
                try {
                    // 3 is AudioManager.STREAM_MUSIC.
                    mediaPlayer.setAudioStreamType(3);
                    mediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    Log.e("MusicPlayer", e.toString());
                }
            } catch (IllegalArgumentException e) {
                Log.e("MusicPlayer", e.toString());
            } catch (IllegalStateException e) {
                Log.e("MusicPlayer", e.toString());
            } catch (IOException e) {
                Log.e("MusicPlayer", e.toString());
            }

        }
    }
}
