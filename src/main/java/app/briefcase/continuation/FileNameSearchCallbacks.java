/*
 * Runs a file-name search through the StepRunner steps and caches the hits in Room. runRemote
 * calls searchFiles with name, query, the entity's own backup flag and limit. processResponse
 * returns the checkError result, or a Success with the String body parsed by Gson into a List
 * using GetFilesByNameFounderListType. saveLocal stamps each FileDTO with the entity's navigation
 * folder, filter tag, id as parent and account id, then inserts them. runLocal reads rows back by
 * that folder and tag, and mapResult converts them through fileListMapper.
 */
package app.briefcase.continuation;

import app.briefcase.RootTypeFilterMapper;
import app.briefcase.dao.FileDao;
import app.briefcase.dao.FileInsertCallable;
import app.error.ErrorHolder;
import app.error.ShareStepContinuation;
import app.error.StepRunner;
import app.error.Success;
import app.mapping3.ListMapper;
import app.repository.BaseRepository;

import com.google.gson.reflect.TypeToken;
import com.calrizo.briefcase.data.dto.FileDTO;
import com.calrizo.briefcase.data.repository.GetFilesByNameFounderListType;
import com.calrizo.briefcase.domain.entity.FileEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import retrofit2.Response;
import androidx.room.CoroutinesRoom;

public final class FileNameSearchCallbacks extends StepRunner{

    public final BriefcaseRepositoryImpl repository;
    public final FileEntity entity;
    /**
     * Returned by isBackup; it is separate from entity.isBackup(), which is the value runRemote
     * sends.
     */
    public final boolean backup;
    public final String name;
    public final String query;
    public final int limit;

    public FileNameSearchCallbacks(BriefcaseRepositoryImpl briefcaseRepositoryImpl, FileEntity fileEntity, boolean backup, String name, String query, int limit) {
        this.repository = briefcaseRepositoryImpl;
        this.entity = fileEntity;
        this.backup = backup;
        this.name = name;
        this.query = query;
        this.limit = limit;
    }

    @Override
    public Object runRemote(ShareStepContinuation continuation) {
        return this.repository.api.searchFiles(this.name, this.query, this.entity.isBackup(), this.limit, continuation);    }

    @Override
    public Object runLocal(ContinuationImpl continuation) {
        // Queries with the same navigation folder id and filter tag that saveLocal writes onto
        // each DTO, so the cached rows can be found again.
        return ((FileDao) this.repository.dao).getFileListByFolderAndFilter(this.entity.getNavigationFolderId(), RootTypeFilterMapper.toFilterTag(this.entity.getRootType()).getTag(), continuation);
    }

    @Override
    public Object mapResult(Object input) {
        return ((ListMapper) this.repository.fileListMapper).mapListOrNull((List) input);
    }

    @Override
    public boolean isBackup() {
        return this.backup;
    }

    @Override
    public ErrorHolder processResponse(Response response) {
        ErrorHolder possibleError = BaseRepository.checkError(response);
        return (possibleError != null) ? possibleError : new Success((List) this.repository.gson.fromJson((String) response.body(), TypeToken.get(new GetFilesByNameFounderListType().getType())));
    }

    @Override
    public Object saveLocal(Object input, ShareStepContinuation continuation) {
        List files = (List) input;
        ArrayList results = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(files, 10));
        for (Object item : files) {
            FileDTO file = (FileDTO) item;
            // The DTOs are changed in place, so the same list passed to the insert below already
            // carries these four fields.
            file.setShareFolderId(this.entity.getNavigationFolderId());
            file.setFilterTag(RootTypeFilterMapper.toFilterTag(this.entity.getRootType()).getTag());
            file.setParentId(this.entity.getId());
            file.setAccountId(this.entity.getAccountId());
            results.add(Unit.INSTANCE);
        }
        FileDao fileDao = (FileDao) this.repository.dao;
        FileInsertCallable callable = new FileInsertCallable(fileDao, files, 0);
        // The second argument true runs the insert inside a Room transaction on the DAO's
        // database.
        Object inserted = CoroutinesRoom.execute(fileDao.database, true, callable, continuation);
        // If the insert suspended, COROUTINE_SUSPENDED is passed straight up so the caller
        // suspends as well; otherwise Unit reports completion.
        if (inserted == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return inserted;
        }
        return Unit.INSTANCE;
    }
}
