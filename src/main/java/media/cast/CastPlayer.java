package media.cast;

import A2.r_2;

import K2.L_2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import api.UrlBuilder;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.music.domain.entity.MusicFileEntity;
import com.calrizo.music.domain.entity.MusicMetadata;
import com.calrizo.objects.File;

import java.util.ArrayList;

import org.json.JSONException;

import player.MusicPlayer;

import queue.MusicQueue;

import y2.D_2;
import y2.o_2;
import y2.s_2;

/**
 * MusicPlayer backed by the current Cast session. Track, loading and pending-play flags live here,
 * while the receiver holds position and playback state. Session calls must run on the main thread.
 */
public final class CastPlayer implements MusicPlayer {
    public final l0.c_2 broadcaster;
    public final MusicQueue library;
    public final CastManager castManager;
    public final CommunicationClient communication;
    public boolean shuffle;
    public boolean repeat;
    public boolean loading;
    public boolean playPending;
    public MusicFileEntity currentTrack;
    public BasePendingResult pendingResult;
    public PendingStopAction pendingStop;

    @Override
    public final void previous(){
        var trk = this.currentTrack;
        if(trk == null){
            return;
        }

        var queue = this.getQueue();
        var index = queue.indexOf(trk);
        // At the first track, repeat wraps to the last one; otherwise playback stops.
        if (index == 0){ // we are at the beginning of a queue
            if (this.repeat){
                var lastTrack = (MusicFileEntity)getQueue().get(getQueue().size() - 1);
                // Passing !isPlaying() keeps play/pause unchanged across the track change (see
                // loadTrack).
                this.loadTrack(lastTrack, 0L, !this.isPlaying());
            } else {
                this.stop();
            }
        } else {
            this.loadTrack((MusicFileEntity)getQueue().get(index-1), 0L, !this.isPlaying());
        }
    }

    @Override
    public final void release(){
    }

    @Override
    public final MusicFileEntity getCurrentTrack(){
        return this.currentTrack;
    }

    @Override
    public final long getPosition(){
        // -1 when there is no session.
        return this.getSession() != null ? this.getSession().d() : -1L;
    }

    @Override
    public final void play(MusicFileEntity trackEntity){
        // playState false means the track starts playing, since playPending becomes true.
        this.loadTrack(trackEntity, 0L, false);
    }

    @Override
    public final void setShuffle(boolean shuffle){
        if (this.shuffle == shuffle) {
            return;
        }

        this.shuffle = shuffle;
        // Only turning shuffle on reshuffles, starting from the current track. Turning it off lets
        // getQueue fall back to library.tracks.
        if (shuffle){
            var track = this.currentTrack;
            var queue = this.library;
            queue.shuffle(track);
        }

        this.broadcastState();
    }

    @Override
    public final boolean isReady(){
        // Not ready while a load is pending or when the session reports any state other than 1, 2
        // or 3.
        return !this.loading && this.getSession() != null
                && (this.getSession().i() == 3 || this.getSession().i() == 2
                || this.getSession().i() == 1);
    }

    @Override
    public final boolean isShuffle(){
        return this.shuffle;
    }

    @Override
    public final void togglePlayback(){
        if(this.getSession() == null){
            return;
        }

        // no current track yet - start from the beginning of the queue
        if(this.currentTrack == null && !this.getQueue().isEmpty()){
            var firstTrack = (MusicFileEntity) this.getQueue().get(0);
            this.play(firstTrack);
        } else {
            var sessionPlayerState = this.getSession().i();
            if (sessionPlayerState != 2 && sessionPlayerState != 4){
                // neither playing nor buffering
                A2.n_2 session = this.getSession();
                L_2.d("Must be called from the main thread.");
                if (!session.I()) {
                    A2.n_2.A();
                } else {
                    A2.n_2.J(new r_2(session, 7));
                }
            } else {
                // Cleared so isPlaying stops reporting a queued play.
                this.playPending = false;
                A2.n_2 session = this.getSession();
                L_2.d("Must be called from the main thread.");
                if (!session.I()) {
                    A2.n_2.A();
                } else {
                    A2.n_2.J(new r_2(session, 5));
                }
            }
        }
        this.broadcastState();
    }

    @Override
    public final boolean isPlaying(){
        return this.playPending || (this.getSession() != null && this.getSession().p());
    }

    @Override
    public final boolean isRepeat(){
        return this.repeat;
    }

    @Override
    public final void next(){
        // Starts the next track playing only if something is playing now.
        this.playNext(!this.isPlaying());
    }

    @Override
    public final void setRepeat(boolean repeat){
        // Unlike setShuffle, this broadcasts even when the value is unchanged.
        this.repeat = repeat;
        this.broadcastState();
    }

    @Override
    public final void playShuffled(MusicFileEntity trackEntity){
        var queue = this.library;
        queue.shuffle(trackEntity);
        // Set before play so that later next/previous calls walk the shuffled order.
        this.shuffle = true;
        this.play(trackEntity);
    }

    /*
     * Returns a queue which matches the current shuffle state.
     */
    public final ArrayList getQueue(){
        // Returns the MusicQueue's own list, so changes to it show through.
        return this.shuffle ? this.library.shuffledTracks : this.library.tracks;
    }

    @Override
    public final void stop() {
        // Track and loading are cleared even when the stop itself is deferred.
        this.currentTrack = null;
        this.loading = false;
        if (this.pendingResult != null){
            // a load is still in progress; stop once it has completed
            this.pendingStop = new PendingStopAction(this);
            this.playPending = false;
            return;
        }
        if (this.getSession() != null){
            A2.n_2 session = this.getSession();
            L_2.d("Must be called from the main thread.");
            if (!session.I()) {
                A2.n_2.A();
            } else {
                A2.n_2.J(new r_2(session, 6));
            }
        }
        // Not reached for a deferred stop; that path broadcasts when the stop finally runs.
        this.broadcastState();
    }

    /*
     * Updates the current track entity based on the Cast session status.
     * The current track is cleared if no matching queue entry is found.
     */
    public final void updateCurrentTrack(){
        String fileId = null;

        // When Cast is unavailable the current track is left untouched.
        if (!this.castManager.isCastAvailable()) return;
        this.currentTrack = null;
        this.loading = false;
        var statusVar = getMediaStatus();
        if(statusVar != null){
            var index = statusVar.w != 0 ? statusVar.w : statusVar.n;
            var item = getMediaStatus().h(index);
            if(item != null){
                var customData = item.l.C;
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
            if(fileId.equals(((FileEntity) mfe).getId())){
                this.currentTrack = (MusicFileEntity)mfe;
                break;
            }
        }
    }

    public final D_2 getMediaStatus(){
        return this.getSession() == null ? null : this.getSession().h();
    }

    public final A2.n_2 getSession(){
        return this.castManager.isCastAvailable() ? this.castManager.getSession() : null;
    }

    /*
     * Plays the next track relative to the current one.
     * At the end of the queue, the repeat setting decides between restarting the queue and stopping.
     */
    public final void playNext(boolean playPending){
        var trk = this.currentTrack;
        if(trk == null){
            return;
        }

        var queue = this.getQueue();
        var index = queue.indexOf(trk);
        // At the last track, repeat wraps to the first one; otherwise playback stops. A
        // single-track queue wraps to itself.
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
        // playState is inverted: playPending = !playState, and that value becomes the autoplay
        // flag. For example, play() passes false, so playback starts. With no session the current
        // track is cleared and nothing is loaded.
        A2.n_2 session = this.getSession();
        if(session == null){
            this.currentTrack = null;
            return;
        }
        this.loading = true;
        this.currentTrack = trackEntity;
        this.playPending = !playState;

        // music track metadata and artwork, plus custom JSON data with the file id
        PlayerType playerType = PlayerType.MusicPlayer;
        var musicMeta = new s_2();
        var file = trackEntity.toFile();
        // When deviceId is set it is added as IPhoneId, here and in the download URL. Artwork is
        // requested at 1280x720.
        var uri = Uri.parse((String) communication.settings.account.deviceId != null
                ? communication.resolveUrl(((UrlBuilder) ((kotlin.Lazy) communication.urlBuilder).getValue())
                        .build(communication.baseUrl, file, "GetPreviewImage",
                                new String[]{"Width", "1280", "Height", "720", "IPhoneId", (String) communication.settings.account.deviceId}))
                : communication.resolveUrl(((UrlBuilder) ((kotlin.Lazy) communication.urlBuilder).getValue())
                        .build(communication.baseUrl, file, "GetPreviewImage", new String[]{"Width", "1280", "Height", "720"})));

        var auxImg = new J2.a_2(uri);
        musicMeta.l.add(auxImg);

        // use the track metadata if available, otherwise the display name as title
        if (trackEntity.getMetaData() != null) {
            var mtd = trackEntity.getMetaData();
            musicMeta.h("com.google.android.gms.cast.metadata.TITLE", mtd.getTitle());
            if (mtd.getArtist() != null && !mtd.getArtist().isEmpty())
                musicMeta.h("com.google.android.gms.cast.metadata.ARTIST", mtd.getArtist());
            if (mtd.getAlbumTitle() != null && !mtd.getAlbumTitle().isEmpty())
                musicMeta.h("com.google.android.gms.cast.metadata.ALBUM_TITLE", mtd.getAlbumTitle());
            musicMeta.h("com.google.android.gms.cast.metadata.SUBTITLE", MusicMetadata.Companion.formattedTitle(mtd));
        } else {
            musicMeta.h("com.google.android.gms.cast.metadata.TITLE", trackEntity.displayName());
        }

        // generate a content URL for streaming playback
        File downloadFile = trackEntity.toFile();
        String url = (String) communication.settings.account.deviceId != null
                ? communication.resolveUrl(((UrlBuilder) ((kotlin.Lazy) communication.urlBuilder).getValue())
                        .build(communication.baseUrl, downloadFile, "DownloadData",
                                new String[]{"IPhoneId", (String) communication.settings.account.deviceId}))
                : communication.resolveUrl(((UrlBuilder) ((kotlin.Lazy) communication.urlBuilder).getValue())
                        .build(communication.baseUrl, downloadFile, "DownloadData", new String[0]));
        var builder = new y2.l_2(url);

        // add player variables
        builder.b = 1;
        builder.c = "audio/mp3";
        // The fileId and focusTarget MusicPlayer set here are read back by updateCurrentTrack and
        // applyFocusTarget.
        var json = CastMediaUtils.buildFileJson(downloadFile, playerType);
        builder.e = json != null ? json.toString() : null;

        // assign prepared details
        builder.d = musicMeta;
        MediaInfo mediaInfo = builder.a();

        BasePendingResult pendingResult = this.pendingResult;
        if(pendingResult != null){
            pendingResult.a(); // cancel the previous load
        }

        o_2 options = new o_2();
        options.a = this.playPending;
        options.b = position;

        BasePendingResult loadResult = getSession().r(mediaInfo, options.a());
        // Kept so stop() can defer itself until this load completes.
        this.pendingResult = loadResult;

        // The callback captures trackEntity, so a result for a superseded track is ignored.
        loadResult.f(new MediaLoadCallback(this, trackEntity));
        this.broadcastState();
    }

    public final void broadcastState(){
        // Carries no extras; receivers must query the player for state.
        Intent intent = new Intent("com.calrizo.media.ACTION_STATE_CHANGE");
        this.broadcaster.d(intent);
    }

    public CastPlayer(l0.c_2 broadcaster,
                      MusicQueue library,
                      CommunicationClient communication,
                      CastManager castManager){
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
            this.getSession().a(sessionCb);
            this.updateCurrentTrack();
        }
        // Shares the same SessionCallback, so it is registered on every session that becomes
        // ready.
        PlaybackStateListener stateListener = new PlaybackStateListener(this, castManager, sessionCb);
        castManager.listeners.add(stateListener);
    }
}
