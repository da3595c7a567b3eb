/*
 * Fetches a page of a folder's file list through the StepRunner steps and caches it in Room, with
 * mode choosing between two variants. Both variants call the same fetchFiles endpoint with query,
 * account id, entity id, backup flag, page and limit, and both map rows through fileListMapper.
 * They differ in the Gson list type used to parse the response, in which fields saveLocal stamps
 * on each FileDTO, and in the local read. Mode 0 uses the DAO's folder-and-filter query; any other
 * mode runs its own SQL that keeps type 1 rows and groups them by unique_id.
 */
package app.briefcase.continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import android.os.CancellationSignal;

import app.briefcase.RootTypeFilterMapper;
import app.briefcase.dao.FileDao;
import app.briefcase.dao.FileInsertCallable;
import app.briefcase.dao.FileQueryCallable;
import app.error.ErrorHolder;
import app.error.ShareStepContinuation;
import app.error.StepRunner;
import app.error.Success;
import app.mapping3.ListMapper;
import app.repository.BaseRepository;

import com.google.gson.reflect.TypeToken;
import com.calrizo.briefcase.data.dto.FileDTO;
import com.calrizo.briefcase.data.repository.FetchFilesFounderListType;
import com.calrizo.briefcase.data.repository.FetchFilesForSwipeFounderListType;
import com.calrizo.briefcase.domain.entity.FileEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import retrofit2.Response;

public final class FileSaveCallbacks extends StepRunner {

    public final BriefcaseRepositoryImpl repository;
    public final FileEntity entity;
    public final boolean backup;
    public final String query;
    public final int page;
    public final int limit;
    /**
     * Value 0 selects the first branch of every switch below; any other value, not only 1, takes
     * the default branch.
     */
    public final int mode; // Track which type of callback this is

    public FileSaveCallbacks(BriefcaseRepositoryImpl briefcaseRepositoryImpl, FileEntity fileEntity, boolean backup, String query, int page, int limit, int mode) {
        this.mode = mode;
        this.repository = briefcaseRepositoryImpl;
        this.entity = fileEntity;
        this.backup = backup;
        this.query = query;
        this.page = page;
        this.limit = limit;
    }

    @Override
    public Object runRemote(ShareStepContinuation continuation) {
        // Both branches make the identical call, so mode has no effect on the network request.
        switch (this.mode) {
            case 0:
                return this.repository.api.fetchFiles(this.query, this.entity.getAccountId(), this.entity.getId(), this.entity.isBackup(), this.page, this.limit, continuation);
            default:
                return this.repository.api.fetchFiles(this.query, this.entity.getAccountId(), this.entity.getId(), this.entity.isBackup(), this.page, this.limit, continuation);
        }
    }

    @Override
    public Object runLocal(ContinuationImpl continuation) {
        switch (this.mode) {
            case 0:
                // Mode 0 matches rows on navigation folder id and filter tag only, with no type
                // condition.
                return ((FileDao) this.repository.dao).getFileListByFolderAndFilter(this.entity.getNavigationFolderId(), RootTypeFilterMapper.toFilterTag(this.entity.getRootType()).getTag(), continuation);
            default: {
                FileDao fileDao = (FileDao) this.repository.dao;
                int navigationFolderId = this.entity.getNavigationFolderId();
                int tag = RootTypeFilterMapper.toFilterTag(this.entity.getRootType()).getTag();
                // Two placeholders, bound below in order: 1 is the navigation folder id and 2 the
                // filter tag. GROUP BY unique_id turns rows sharing a unique_id into one, and
                // SQLite does not specify which duplicate supplies the other columns.
                RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(
                        "SELECT * FROM tbl_file_list WHERE share_folder_id = ? AND filter_tag = ? AND type = 1 GROUP BY unique_id", 2);
                sqlQuery.bindLong(1, navigationFolderId);
                sqlQuery.bindLong(2, tag);
                // A fresh signal for each read lets Room cancel the query when the calling
                // coroutine is cancelled.
                CancellationSignal signal = new CancellationSignal();
                FileQueryCallable callable = new FileQueryCallable(fileDao, sqlQuery, 1);
                // false means the read is not wrapped in a transaction.
                return CoroutinesRoom.execute(fileDao.database, false, signal, callable, continuation);
            }
        }
    }

    @Override
    public Object mapResult(Object input) {
        switch (this.mode) {
            case 0: {
                List res = (List) input;
                return ((ListMapper) this.repository.fileListMapper).mapListOrNull(res);
            }
            default: {
                List res = (List) input;
                return ((ListMapper) this.repository.fileListMapper).mapListOrNull(res);
            }
        }
    }

    @Override
    public ErrorHolder processResponse(Response response) {
        switch (this.mode) {
            case 0: {
                ErrorHolder possibleError = BaseRepository.checkError(response);
                // Mode 0 parses with FetchFilesFounderListType and other modes with
                // FetchFilesForSwipeFounderListType; in both, a non-null checkError result is
                // returned instead of a parsed list.
                return (possibleError != null) ? possibleError : new Success((List) this.repository.gson.fromJson((String) response.body(), TypeToken.get(new FetchFilesFounderListType().getType())));
            }
            default: {
                ErrorHolder possibleError = BaseRepository.checkError(response);
                return (possibleError != null) ? possibleError : new Success((List) this.repository.gson.fromJson((String) response.body(), TypeToken.get(new FetchFilesForSwipeFounderListType().getType())));
            }
        }
    }

    @Override
    public Object saveLocal(Object input, ShareStepContinuation continuation) {
        switch (this.mode) {
            case 0: {
                List<FileDTO> files = (List<FileDTO>) input;
                ArrayList results = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(files, 10));
                for (Object item : files) {
                    FileDTO file = (FileDTO) item;
                    // Mode 0 stamps folder, filter tag and account id so that mode 0's runLocal
                    // query matches these rows; unlike the name search, no parent id is set.
                    file.setShareFolderId(this.entity.getNavigationFolderId());
                    file.setFilterTag(RootTypeFilterMapper.toFilterTag(this.entity.getRootType()).getTag());
                    file.setAccountId(this.entity.getAccountId());
                    results.add(Unit.INSTANCE);
                }
                FileDao fileDao = (FileDao) this.repository.dao;
                FileInsertCallable callable = new FileInsertCallable(fileDao, files, 0);
                // The insert runs in a transaction, and a suspended result is returned as it is so
                // the caller suspends too.
                Object inserted = CoroutinesRoom.execute(fileDao.database, true, callable, continuation);
                if (inserted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return inserted;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Other modes set only the account id; folder id and filter tag keep whatever
                // values the parsed DTOs already hold.
                List<FileDTO> files = (List<FileDTO>) input;
                ArrayList results = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(files, 10));
                for (Object item : files) {
                    ((FileDTO) item).setAccountId(this.entity.getAccountId());
                    results.add(Unit.INSTANCE);
                }
                FileDao fileDao = (FileDao) this.repository.dao;
                FileInsertCallable callable = new FileInsertCallable(fileDao, files, 0);
                Object inserted = CoroutinesRoom.execute(fileDao.database, true, callable, continuation);
                if (inserted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return inserted;
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public boolean isBackup() {
        // Both branches return the constructor's backup flag whatever the mode.
        switch (this.mode) {
            case 0:
                return this.backup;
            default:
                return this.backup;
        }
    }
}
