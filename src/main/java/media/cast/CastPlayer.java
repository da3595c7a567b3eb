/*
 * Drives music playback on a Cast receiver for the app's MusicPlayer interface, using the queue
 * held by PlaylistHolder. loadTrack builds a MediaInfo with download and artwork URLs and keeps
 * the in-flight load in pendingResult until MediaLoadCallback clears it; while it runs, loading is
 * true and stop is deferred through PendingStopAction. Status updates reach the player through
 * SessionCallback, which advances the queue when the receiver turns idle, and changes are
 * announced with a local broadcast from broadcastState. Commands reach the receiver through
 * getSession, which returns null while Cast is unavailable, and they check for that null.
 */
package media.cast;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.files.ui.AppUtils;
import app.files.ui.ShareHelper;
import app.music.player.MusicPlayer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.music.domain.entity.MusicFileEntity;
import com.calrizo.music.domain.entity.MusicMetadata;
import com.calrizo.objects.File;

import java.util.ArrayList;

import org.json.JSONException;

import music.playlist.PlaylistHolder;

import org.koin.java.KoinJavaComponent;

public final class CastPlayer implements MusicPlayer {
    public final LocalBroadcastManager broadcaster;
    public final PlaylistHolder library;
    public final CastManager castManager;
    public final CommunicationClient communication;
    /**
     * Selects which PlaylistHolder list getQueue returns.
     */
    public boolean shuffle;
    public boolean repeat;
    /**
     * True from loadTrack until its result arrives, a stop, or a track refresh; SessionCallback
     * ignores idle status while it is set.
     */
    public boolean loading;
    /**
     * Makes isPlaying report true before the receiver does, so a play or toggle during a load is
     * treated as playing. loadTrack sets it to the inverse of its playState argument.
     */
    public boolean playPending;
    public MusicFileEntity currentTrack;
    /**
     * The load in flight, or null; a non-null value makes stop wait for MediaLoadCallback.
     */
    public BasePendingResult pendingResult;
    /**
     * Stop to run when the in-flight load finishes; MediaLoadCallback clears it and runs it.
     */
    public PendingStopAction pendingStop;

    @Override
    public final void previous(){
        var trk = this.currentTrack;
        if(trk == null){
            return;
        }

        var queue = this.getQueue();
        var index = queue.indexOf(trk);
        if (index == 0){ // we are at the beginning of a queue
            if (this.repeat){
                var lastTrack = (MusicFileEntity)getQueue().get(getQueue().size() - 1);
                this.loadTrack(lastTrack, 0L, !this.isPlaying());
            } else {
                this.stop();
            }
        } else if (index > 0) {
            this.loadTrack((MusicFileEntity)getQueue().get(index-1), 0L, !this.isPlaying());
        }
    }

    @Override
    public final void release(){
    }

    public final MusicFileEntity getCurrentTrack(){
        return this.currentTrack;
    }

    @Override
    public final MusicFileEntity getCurrentItem(){
        return this.currentTrack;
    }

    /** Plays or resumes on the receiver; a player already playing is left as it is. */
    @Override
    public final void play(){
        if (!this.isPlaying()){
            this.togglePlayback();
        }
    }

    @Override
    public final void pause(){
        if (this.isPlaying()){
            this.togglePlayback();
        }
    }

    /** The receiver plays the queue: next, previous, shuffle and repeat all apply. */
    @Override
    public final boolean supportsQueue(){
        return true;
    }

    /** Stops the receiver and drops the current track, as stop() does. */
    @Override
    public final void reset(){
        this.stop();
    }

    @Override
    public final long getPosition(){
        // -1 means no session; otherwise the client's estimate, in milliseconds.
        return this.getSession() != null ? this.getSession().getApproximateStreamPosition() : -1L;
    }

    /**
     * Loads from the start with autoplay, since playState false makes playPending true.
     */
    public final void play(MusicFileEntity trackEntity){
        this.loadTrack(trackEntity, 0L, false);
    }

    @Override
    public final void setShuffle(boolean shuffle){
        // Setting the same value returns early without a broadcast.
        if (this.shuffle == shuffle) {
            return;
        }

        this.shuffle = shuffle;
        // Turning shuffle on makes the current track, possibly null, the library's current item;
        // turning it off leaves the library alone.
        if (shuffle){
            var track = this.currentTrack;
            var queue = this.library;
            queue.setCurrentItem(track);
        }

        this.broadcastState();
    }

    public final boolean isReady(){
        // Ready means no load in flight and the receiver in state 1, 2 or 3; state 4, which is
        // buffering, or no session counts as not ready.
        return !this.loading && this.getSession() != null
                && (this.getSession().getPlayerState() == 3 || this.getSession().getPlayerState() == 2
                || this.getSession().getPlayerState() == 1);
    }

    @Override
    public final boolean isShuffle(){
        return this.shuffle;
    }

    /**
     * With no current track and a non-empty queue, playback starts at the queue's first entry;
     * otherwise the receiver's own state chooses between play and pause, which also covers an
     * empty queue with no track.
     */
    public final void togglePlayback(){
        if(this.getSession() == null){
            return;
        }

        // no current track yet - start from the beginning of the queue
        if(this.currentTrack == null && !this.getQueue().isEmpty()){
            var firstTrack = (MusicFileEntity) this.getQueue().get(0);
            this.play(firstTrack);
        } else {
            var sessionPlayerState = this.getSession().getPlayerState();
            if (sessionPlayerState != 2 && sessionPlayerState != 4){
                // neither playing nor buffering
                RemoteMediaClient session = this.getSession();
                session.play();
            } else {
                // Cleared so isPlaying stops reporting a play that was requested but had not
                // begun.
                this.playPending = false;
                RemoteMediaClient session = this.getSession();
                session.pause();
            }
        }
        this.broadcastState();
    }

    @Override
    public final boolean isPlaying(){
        // True while a requested play is pending, even if the receiver has not started yet.
        return this.playPending || (this.getSession() != null && this.getSession().isPlaying());
    }

    @Override
    public final boolean isRepeat(){
        return this.repeat;
    }

    @Override
    public final void next(){
        // Same play-state rule as previous: a paused player loads the next track paused.
        this.playNext(!this.isPlaying());
    }

    @Override
    public final void setRepeat(boolean repeat){
        // Unlike setShuffle, this broadcasts even when the value does not change.
        this.repeat = repeat;
        this.broadcastState();
    }

    /**
     * Sets the field directly, skipping setShuffle's library update and broadcast; the track is
     * made the library's current item above, and loadTrack broadcasts once it has a session.
     */
    public final void playNow(MusicFileEntity trackEntity){
        var queue = this.library;
        queue.setCurrentItem(trackEntity);
        this.shuffle = true;
        this.play(trackEntity);
    }

    /*
     * Returns a queue which matches the current shuffle state.
     */
    public final ArrayList getQueue(){
        // Raw list; callers cast its entries to MusicFileEntity or FileEntity.
        return this.shuffle ? this.library.shuffledQueue : this.library.queue;
    }

    @Override
    public final void stop() {
        // The track is dropped before any deferral, so the result of the pending load no longer
        // matches the current track.
        this.currentTrack = null;
        this.loading = false;
        if (this.pendingResult != null){
            // a load is still in progress; stop once it has completed
            this.pendingStop = new PendingStopAction(this);
            this.playPending = false;
            // Returns without a broadcast; the deferred stop broadcasts when it runs, because by
            // then pendingResult is null.
            return;
        }
        if (this.getSession() != null){
            RemoteMediaClient session = this.getSession();
            session.stop();
        }
        this.broadcastState();
    }

    /*
     * Updates the current track entity based on the Cast session status.
     * The current track is cleared if no matching queue entry is found.
     */
    public final void updateCurrentTrack(){
        // Returns with currentTrack untouched when Cast is unavailable; otherwise the track is
        // cleared first and stays null when no item, no fileId or no matching queue entry is
        // found.
        String fileId = null;

        if (!this.castManager.isCastAvailable()) return;
        this.currentTrack = null;
        this.loading = false;
        var statusVar = getMediaStatus();
        if(statusVar != null){
            // An item being loaded takes precedence over the one playing; an id of 0 means the
            // status has no loading item.
            var index = statusVar.getLoadingItemId() != 0 ? statusVar.getLoadingItemId() : statusVar.getCurrentItemId();
            var item = getMediaStatus().getItemById(index);
            if(item != null){
                var customData = item.getMedia().getCustomData();
                try {
                    fileId = customData.getString("fileId");
                } catch (JSONException e) {
                    Log.e("m", "Exception occurred while getting file id from json " + customData, e);
                    fileId = null;
                }
            }
        }
        if(fileId == null){return;}

        // pick the first queue entry with the matching file id
        var it = this.getQueue().iterator();
        while (it.hasNext()){
            var mfe = it.next();
            // Compared with equals, so the entity id must be a String equal to the stored fileId
            // to match.
            if(fileId.equals(((FileEntity) mfe).getId())){
                this.currentTrack = (MusicFileEntity)mfe;
                break;
            }
        }
    }

    public final MediaStatus getMediaStatus(){
        return this.getSession() == null ? null : this.getSession().getMediaStatus();
    }

    public final RemoteMediaClient getSession(){
        // Returns null instead of throwing when there is no session, so callers can test for it.
        return this.castManager.isCastAvailable() ? this.castManager.getSession() : null;
    }

    /*
     * Plays the next track relative to the current one.
     * At the end of the queue, the repeat setting decides between restarting the queue and stopping.
     */
    public final void playNext(boolean playPending){
        // At the last index with repeat on, wraps to index 0. A track absent from a non-empty
        // queue gives -1, so the else branch loads the first entry. playPending is passed on as
        // loadTrack's playState.
        var trk = this.currentTrack;
        if(trk == null){
            return;
        }

        var queue = this.getQueue();
        var index = queue.indexOf(trk);
        if(index == queue.size() - 1){
            if(this.repeat){
                this.loadTrack((MusicFileEntity)getQueue().get(0), 0L, playPending);
            } else {
                this.stop();
            }
        } else {
            this.loadTrack((MusicFileEntity)getQueue().get(index+1), 0L, playPending);
        }
    }

    /*
     * Loads a track entity on the Cast device and sets the playPending state.
     */
    public final void loadTrack(MusicFileEntity trackEntity, long position, boolean playState){
        // With no session the track is cleared and nothing loads. Otherwise the fields are set
        // before the media is built, so isPlaying and getCurrentTrack reflect the request at once.
        RemoteMediaClient session = this.getSession();
        if(session == null){
            this.currentTrack = null;
            return;
        }
        this.loading = true;
        this.currentTrack = trackEntity;
        // The argument is inverted: play(track) passes false, so playPending becomes true and the
        // load autoplays.
        this.playPending = !playState;

        // music track metadata and artwork, plus custom JSON data with the file id
        PlayerType playerType = PlayerType.MusicPlayer;
        var musicMeta = new MediaMetadata();
        var file = trackEntity.toFile();
        // When deviceId is set it is added as IPhoneId, here and in the download URL. Artwork is
        // requested at 1280x720.
        // The device id is the app's install identifier, as in the device's own player.
        String deviceId = AppUtils.getInstallIdentifier((Context) KoinJavaComponent.get(Context.class));
        // The lazy sessionHolder on the communication client supplies the ShareHelper that formats
        // the request arguments for both URLs below.
        ShareHelper urlArguments = (ShareHelper) ((kotlin.Lazy) communication.sessionHolder).getValue();
        var uri = Uri.parse(deviceId != null
                ? communication.buildQueryUrl(urlArguments
                        .buildArgumentsFromFile(communication.account, file, "GetPreviewImage",
                                new String[]{"Width", "1280", "Height", "720", "IPhoneId", deviceId}))
                : communication.buildQueryUrl(urlArguments
                        .buildArgumentsFromFile(communication.account, file, "GetPreviewImage", new String[]{"Width", "1280", "Height", "720"})));

        var auxImg = new WebImage(uri);
        musicMeta.addImage(auxImg);

        // use the track metadata if available, otherwise the display name as title
        if (trackEntity.getMetaData() != null) {
            var mtd = trackEntity.getMetaData();
            musicMeta.putString("com.google.android.gms.cast.metadata.TITLE", mtd.getTitle());
            if (mtd.getArtist() != null && !mtd.getArtist().isEmpty())
                musicMeta.putString("com.google.android.gms.cast.metadata.ARTIST", mtd.getArtist());
            if (mtd.getAlbumTitle() != null && !mtd.getAlbumTitle().isEmpty())
                musicMeta.putString("com.google.android.gms.cast.metadata.ALBUM_TITLE", mtd.getAlbumTitle());
            // Title comes straight from the metadata and the subtitle from MusicMetadata's
            // formatted title; an empty or null artist or album is left out.
            musicMeta.putString("com.google.android.gms.cast.metadata.SUBTITLE", MusicMetadata.Companion.formattedTitle(mtd));
        } else {
            musicMeta.putString("com.google.android.gms.cast.metadata.TITLE", trackEntity.displayName());
        }

        // generate a content URL for streaming playback
        File downloadFile = trackEntity.toFile();
        String url = deviceId != null
                ? communication.buildQueryUrl(urlArguments
                        .buildArgumentsFromFile(communication.account, downloadFile, "DownloadData",
                                new String[]{"IPhoneId", deviceId}))
                : communication.buildQueryUrl(urlArguments
                        .buildArgumentsFromFile(communication.account, downloadFile, "DownloadData", new String[0]));
        var builder = new MediaInfo.Builder(url);

        // add player variables
        builder.setStreamType(1);
        builder.setContentType("audio/mp3");
        // Custom data carries fileId and focusTarget MusicPlayer, which updateCurrentTrack and
        // CastManager.applyFocusTarget read back from the receiver.
        var json = CastMediaUtils.buildFileJson(downloadFile, playerType);
        builder.setCustomData(json);

        // assign prepared details
        builder.setMetadata(musicMeta);
        MediaInfo mediaInfo = builder.build();

        BasePendingResult pendingResult = this.pendingResult;
        if(pendingResult != null){
            pendingResult.cancel(); // cancel the previous load
        }

        MediaLoadOptions.Builder options = new MediaLoadOptions.Builder();
        // Autoplay follows playPending; the start position is in milliseconds, and each caller in
        // this class passes 0.
        options.setAutoplay(this.playPending);
        options.setPlayPosition(position);

        BasePendingResult loadResult = (BasePendingResult) getSession().load(mediaInfo, options.build());
        // Only the newest load is kept here, replacing the one cancelled above.
        this.pendingResult = loadResult;

        // The callback is tied to this track, so MediaLoadCallback ignores a result once another
        // track has become current.
        loadResult.setResultCallback(new MediaLoadCallback(this, trackEntity));
        this.broadcastState();
    }

    public final void broadcastState(){
        // Carries no extras; receivers learn only that something changed.
        Intent intent = new Intent("com.calrizo.media.ACTION_STATE_CHANGE");
        this.broadcaster.sendBroadcast(intent);
    }

    public CastPlayer(LocalBroadcastManager broadcaster,
                      PlaylistHolder library,
                      CommunicationClient communication,
                      CastManager castManager){
        // Must run after CastManager has set castContext and listeners, since it calls
        // isCastAvailable and adds to listeners.
        this.shuffle = false;
        this.repeat = false;
        this.loading = false;
        this.playPending = false;
        this.currentTrack = null;
        this.pendingResult = null;
        this.pendingStop = null;
        this.library = library;
        this.castManager = castManager;
        this.communication = communication;
        this.broadcaster = broadcaster;
        SessionCallback sessionCb = new SessionCallback(this);
        if (castManager.isCastAvailable()){
            // a session is already available; otherwise PlaybackStateListener registers once it is ready
            this.getSession().registerCallback(sessionCb);
            // Picks up the track the receiver is already playing, if it is in the queue.
            this.updateCurrentTrack();
        }
        // Added even when a session already exists, so each later session-ready event registers
        // sessionCb again and refreshes the track.
        PlaybackStateListener stateListener = new PlaybackStateListener(this, castManager, sessionCb);
        castManager.listeners.add(stateListener);
    }
}
