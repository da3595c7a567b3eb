/*
 * Adds a list of music ids to a named playlist of one account over the network and mirrors the
 * outcome in the local database. It fills in the steps a StepRunner drives. execute sends the
 * request, and processResponse turns the raw reply into either an error or a Success carrying the
 * returned files. persist stamps those files with the account and inserts them through the DAO,
 * while fetchPlaylists and mapResult read the stored playlist back and map it to domain objects.
 * All data access goes through the repository passed in, which supplies the API, DAO, Gson and
 * mapper.
 */
package music.playlist;


import com.google.gson.Gson;

import android.os.CancellationSignal;

import music.api.PlaylistApi;

import com.google.gson.reflect.TypeToken;
import com.calrizo.music.data.dto.AddToPlaylistRequest;
import com.calrizo.music.data.dto.MusicFileDto;
import com.calrizo.music.data.dto.MusicFilesDto;

import app.prefs.MusicPlaylistDao;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapping3.ListMapper;


import app.repository.BaseRepository;

import app.error.ErrorHolder;
import app.error.ShareStepContinuation;
import app.error.StepRunner;
import app.error.Success;

import retrofit2.Response;

public final class AddToPlaylistOperation extends StepRunner {
    public final MusicPlaylistRepository repository;
    /**
     * Sent with the request and written onto every stored file, so the inserted rows carry this
     * account.
     */
    public final int accountId;
    public final String name;
    /**
     * Boxed, so it may be null, and passed to the API as it is.
     */
    public final Integer position;
    public final ArrayList musicIds;

    @Override
    public final Object execute(ShareStepContinuation shareStepContinuation) {
        PlaylistApi playlistApi = this.repository.getApi();
        // Only the ids go into the request body; name, account and position travel as separate API
        // arguments.
        AddToPlaylistRequest addToPlaylistRequest = new AddToPlaylistRequest(this.musicIds);
        // Returns whatever the suspending API call returns, which may be the coroutine-suspended
        // marker rather than a Response.
        return playlistApi.addFilesToPlaylist(this.name, this.accountId, this.position, addToPlaylistRequest, shareStepContinuation);
    }

    @Override
    public final Object fetchPlaylists(ContinuationImpl continuationImpl) {
        MusicPlaylistDao musicPlaylistDao = (MusicPlaylistDao) this.repository.getDao();
        // getClass() is called only so that a null DAO throws NullPointerException here, before
        // getPlaylist runs.
        musicPlaylistDao.getClass();
        return musicPlaylistDao.getPlaylist(continuationImpl);
    }

    @Override
    public final Object mapResult(Object obj) {
        List list = (List) obj;
        // A null list from the DAO maps to null rather than to an empty list.
        if (list != null) {
            return (List) ((ListMapper) this.repository.getMusicFileMapper()).mapListOrNull(list);
        }
        return null;
    }

    @Override
    public final ErrorHolder processResponse(Response apiResponse) {
        ErrorHolder result;
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        this.repository.getClass();
        // An error found by checkError is returned at once, so only a response that passes it
        // reaches Gson.
        ErrorHolder error = BaseRepository.checkError(apiResponse);
        if (error != null) {
            return error;
        }
        Type type = MusicFilesDto.class;
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // The body is taken as the raw JSON text and parsed as a MusicFilesDto.
        String str = (String) apiResponse.body();
        Gson gson = this.repository.getGson();
        gson.getClass();
        Object parsed = gson.fromJson(str, TypeToken.get(type));
        MusicFilesDto musicFilesDto = (MusicFilesDto) parsed;
        result = new Success(musicFilesDto.getMusics());
        return result;
    }

    @Override
    public final Object persist(Object obj, ShareStepContinuation shareStepContinuation) {
        Object outcome;
        List list = (List) obj;
        // Each DTO in the given list is changed in place to carry the account id before the whole
        // list is inserted.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MusicFileDto musicFileDto = (MusicFileDto) it.next();
            musicFileDto.setAccountId(this.accountId);
        }
        MusicPlaylistDao musicPlaylistDao = (MusicPlaylistDao) this.repository.getDao();
        Object transaction = musicPlaylistDao.insertMusics(list, shareStepContinuation);
        // A suspended insert passes the COROUTINE_SUSPENDED marker up so the caller resumes later;
        // any completed result is replaced by Unit.
        if (transaction != CoroutineSingletons.COROUTINE_SUSPENDED) {
            transaction = Unit.INSTANCE;
        }
        outcome = transaction;
        return outcome;
    }

    public AddToPlaylistOperation(MusicPlaylistRepository musicPlaylistRepository, int accountId, String name, Integer position, ArrayList musicIds) {
        super();
        this.repository = musicPlaylistRepository;
        this.accountId = accountId;
        this.name = name;
        this.position = position;
        this.musicIds = musicIds;
    }
}
