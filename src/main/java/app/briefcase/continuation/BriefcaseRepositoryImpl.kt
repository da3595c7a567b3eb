/*
 * Connects the briefcase file screens to the remote file API and to the local Room cache. Each
 * network method calls `api`, checks the response with `getResult` or `getError` from
 * `BaseRepository`, and parses the body with `gson`. It then maps the DTOs to domain entities and
 * turns each exception type into its own `ApiResult` after logging it. Each local method casts
 * `dao` to `FileDao` and runs a callable on its database through `CoroutinesRoom.execute`: writes
 * pass true for the transaction flag, and reads pass false with a fresh `CancellationSignal`.
 * Paged file streams and detail fetches are handed to callback helper classes that receive this
 * repository.
 */
package app.briefcase.continuation

import android.os.CancellationSignal
import app.briefcase.api.BriefcaseApi
import app.briefcase.dao.BriefcaseDao
import app.briefcase.dao.BriefcaseDataStore
import app.briefcase.dao.ClearCallable
import app.briefcase.dao.FileDao
import app.briefcase.dao.FileQueryCallable
import app.briefcase.dao.UpdateSortCallable
import app.data.queries.StatementCallable
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.error.ApiResult
import app.error.InvalidData
import app.error.NetworkError
import app.error.Success
import app.error.Timeout2 as Timeout
import app.error.UnknownException
import app.error.UnknownHost
import app.files.ui.AppUtils
import logging.Logger
import app.mapping3.BackupSetListConverter
import app.mapping3.Mapper
import app.repository.BaseRepository
import app.repository.body
import app.briefcase.dao.FileInsertCallable
import app.briefcase.dao.SingleKeyCallable
import com.calrizo.briefcase.data.dto.FileSortOptionsDTO
import com.calrizo.briefcase.data.dto.FileVersionDTO
import com.calrizo.briefcase.data.repository.GetFileVersionsListType
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import app.error.ErrorHolder
import androidx.room.RoomDatabase
import app.search.SearchPageCountDto
import androidx.room.util.appendPlaceholders
import com.google.gson.reflect.TypeToken
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.data.dto.FileDTO
import com.calrizo.briefcase.data.dto.SupportedFileTypesDTO
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity
import com.calrizo.briefcase.domain.entity.FileVersionEntity
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The mappers are split by what they convert. `fileListMapper` handles file DTO and row lists, and
 * `versionListMapper` handles cached version rows. `sortOptionsListMapper` handles stored sort
 * rows. `fileMapper` and `sortOptionsMapper` convert single items through `reverseMap`. The `dao`
 * field must really be a `FileDao`, because every local method casts it and uses its `database`.
 */
class BriefcaseRepositoryImpl(
    @JvmField val api: BriefcaseApi,
    @JvmField val dao: BriefcaseDao,
    @JvmField val gson: com.google.gson.Gson,
    val dataStore: BriefcaseDataStore,
    @JvmField val fileListMapper: BackupSetListConverter,
    private val versionListMapper: BackupSetListConverter,
    @JvmField val fileMapper: Mapper,
    private val sortOptionsMapper: Mapper,
    private val sortOptionsListMapper: BackupSetListConverter
) : BaseRepository(), FileExplorerRepository {

    /**
     * This method has no try/catch, so any API, parsing or cast failure reaches the caller as an
     * exception rather than as an `ApiResult`. The result is the `numPages` field of the search
     * response, not a list of files.
     */
    override suspend fun getFilesByNamePageCount(
        token: String,
        parent: FileEntity,
        nameQuery: String
    ): Int {
        val accountId = parent.accountId

        // The root folder goes to the API as the formatted name of the parent's root type, not as
        // a folder id.
        val rootFolder = parent.rootType.getFormattedName()

        val response = api.searchFilesByName(
            token,
            accountId,
            rootFolder,
            nameQuery,
            false,
            false
        )

        // A `TypeToken` over a non-generic DTO resolves to that class, so the parse below yields a
        // `SearchPageCountDto` for the cast to accept.
        val founderListType = object : TypeToken<SearchPageCountDto>() {}.type

        val pages = (gson.fromJson(
            response.body,
            TypeToken.get(founderListType)
        ) as SearchPageCountDto).numPages

        return pages
    }

    override suspend fun createFolder(
        apiToken: String,
        parentFolder: FileEntity,
        name: String,
        isBackup: Boolean
    ): ApiResult<FileEntity> {
        return try {
            val response = api.createFolder(
                apiToken = apiToken,
                parentFolderID = parentFolder.id,
                folderName = name,
                isBackup = isBackup
            )

            // Only the `Success` branch reads the body. Any other result from `getResult` is
            // returned unchanged, so callers see the server's error type.
            val result = getResult<String>(response)

            when (result) {
                is Success -> {
                    // If the body parses to null, no mapping is done and the call still returns
                    // `Success`, but with a null entity.
                    val folderDto = gson.fromJson(response.body, FileDTO::class.java)

                    val folderEntity = folderDto?.let { fileMapper.reverseMap(it) as FileEntity? }
                    Success(folderEntity)
                }
                else -> result
            }

        } catch (e: SocketTimeoutException) {
            // `SocketTimeoutException` and `UnknownHostException` are both `IOException`
            // subclasses. Their catches must stay above the `IOException` catch, or every network
            // failure would come back as `NetworkError`.
            Logger.error(e, "Timed out while creating folder")
            Timeout(e.message)
        } catch (e: UnknownHostException) {
            Logger.error(e, "Host unavailable while creating folder")
            UnknownHost(e.message)
        } catch (e: IOException) {
            Logger.error(e, "IO error while creating folder")
            NetworkError(e.message)
        } catch (e: Exception) {
            Logger.error(e, "Unknown error while creating folder")
            UnknownException(e.message)
        }
    }

    /**
     * Fetches one page of a folder's deletable files. The account id, folder id and backup flag
     * are taken from `folder`, and the paging values are passed through unchanged.
     */
    override suspend fun getFilesToDelete(
        apiToken: String,
        folder: FileEntity,
        pageNumber: Int,
        pageSize: Int
    ): ApiResult<List<FileEntity>> {
        try {
            val response = api.getFilesToDelete(
                accountId = folder.accountId,
                apiToken = apiToken,
                folderId = folder.id,
                isBackup = folder.isBackup,
                pageNumber = pageNumber,
                pageSize = pageSize
            )

            // `getError` returns null when the response holds no error. Only then is the body
            // parsed. Otherwise its error result is returned as is.
            val errorResult = getError(response)

            return if (null == errorResult) {

                // A `TypeToken` is needed for the generic `List<FileDTO?>` type. Without it, Gson
                // could not know the element type and would not produce `FileDTO` items. Entries
                // may be null, and the list mapper receives them that way.
                val founderListType = object : TypeToken<List<FileDTO?>>() {}.type

                val files: List<FileDTO?> =
                    gson.fromJson(
                        response.body,
                        TypeToken.get(founderListType)
                    ) as List<FileDTO?>

                return Success(fileListMapper.mapList(files))
            } else errorResult
        } catch (e: SocketTimeoutException) {
            Logger.error(e, "Timed out while creating folder")
            return Timeout(e.message)
        } catch (e: UnknownHostException) {
            Logger.error(e, "Host unavailable while creating folder")
            return UnknownHost(e.message)
        } catch (e: IOException) {
            Logger.error(e, "IO error while creating folder")
            return NetworkError(e.message)
        } catch (e: Exception) {
            Logger.error(e, "Unknown error while creating folder")
            return UnknownException(e.message)
        }
    }

    /**
     * Returns the parsed supported file types on success. Any non-`Success` result is replaced by
     * one generic `UnknownException`, so the server's specific error is not passed on.
     */
    override suspend fun getSupportedFileTypes(
        apiToken: String
    ): ApiResult<SupportedFileTypesDTO> {
        return try {
            val response = api.getSupportedFileTypes(apiToken)

            return when (getResult<String>(response)) {
                is Success -> {
                    val dto = gson.fromJson(response.body, SupportedFileTypesDTO::class.java)

                    return Success(dto)
                }
                else -> UnknownException("Unable to fetch supported files, reason is unknown")
            }
        } catch (e: SocketTimeoutException) {
            Logger.error(e, "Error while fetching supported file types")
            Timeout(e.message)
        } catch (e: UnknownHostException) {
            Logger.error(e, "Error while fetching supported file types")
            UnknownHost(e.message)
        } catch (e: IOException) {
            Logger.error(e, "Error while fetching supported file types")
            NetworkError(e.message)
        } catch (e: Exception) {
            Logger.error(e, "Error while fetching supported file types")
            UnknownException(e.message)
        }
    }

    /**
     * Sends the file's `rowVersion` with the delete request. The linked-account parameter is added
     * only when the file belongs to a different account than `account`.
     */
    override suspend fun deleteFile(
        account: AccountEntity,
        fileEntity: FileEntity,
        apiToken: String
    ): ApiResult<String> {
        return try {
            val params = linkedAccountParams(account, fileEntity)

            val response = api.deleteFile(
                apiToken = apiToken,
                fileId = fileEntity.id,
                rowVersion = fileEntity.rowVersion,
                queryParams = params
            )

            when (val result = getError(response)) {
                null -> {
                    // Runs only after the server reports no error. Its id argument is this file's
                    // id, and its return value is not used.
                    dao.queryByName(fileEntity.id)

                    // The response body is read as a JSON string value, and that string is the
                    // message returned on success.
                    val deletionMessage = gson.fromJson(
                        response.body,
                        String::class.java
                    )

                    Success(deletionMessage)
                }
                else -> result
            }
        } catch (e: SocketTimeoutException) {
            Logger.error(e, "Timed out while deleting a file")
            Timeout(e.message)
        } catch (e: UnknownHostException) {
            Logger.error(e, "Host unavailable while deleting a file")
            UnknownHost(e.message)
        } catch (e: IOException) {
            Logger.error(e, "IO error while deleting a file")
            NetworkError(e.message)
        } catch (e: Exception) {
            Logger.error(e, "Unknown error while deleting a file")
            UnknownException(e.message)
        }
    }

    /**
     * The enum constants are stored by `name`. Renaming a `sortType` or `sortOrder` constant
     * therefore changes the stored text and breaks the match with existing rows. The clear and the
     * update run as two separate transactions, so if the update throws, the cleared rows stay
     * cleared and the error is only logged.
     */
    override suspend fun updateSortOption(sortOption: FileSortOptionsEntity) {
        try {
            val daoImpl = dao as FileDao
            // Mode 2 removes the stored sort options
            CoroutinesRoom.execute(daoImpl.database, true, ClearCallable(daoImpl, 2))

            val sortType = sortOption.sortType.name
            val sortOrder = sortOption.sortOrder.name
            val enabled = sortOption.isEnabled
            CoroutinesRoom.execute(
                daoImpl.database, true,
                UpdateSortCallable(daoImpl, sortOrder, enabled, sortType)
            )
        } catch (e: Exception) {
            Logger.error(e, "Error updating current sort option")
        }
    }

    /**
     * Reads every stored sort option row and maps the list to entities. Any failure, including the
     * `dao` cast, becomes `InvalidData` with nothing else reported.
     */
    override suspend fun getSortOptions(): ApiResult<List<FileSortOptionsEntity>> {
        return try {
            val daoImpl = dao as FileDao
            val query = RoomSQLiteQuery.acquire(argumentCount = 0, query = "SELECT * FROM tbl_file_sort_options")
            val cancellationSignal = CancellationSignal()
            val storedOptions = CoroutinesRoom.execute(
                daoImpl.database,
                false,
                cancellationSignal,
                FileQueryCallable(daoImpl, query, 4)
            )

            Success(sortOptionsListMapper.mapList(storedOptions))
        } catch (e: Exception) {
            Logger.error(e, "Failed to load sort options")
            InvalidData()
        }
    }

    /**
     * Selects the rows whose `is_enabled` flag is 1, then maps the result to one entity with
     * `reverseMap`. Any exception, including a mapping failure, is logged and returned as
     * `InvalidData`.
     */
    override suspend fun getCurrentSortOption(): ApiResult<FileSortOptionsEntity> {

        return try {
            val daoImpl = dao as FileDao
            val query = RoomSQLiteQuery.acquire(argumentCount = 1, query = "SELECT * FROM tbl_file_sort_options where is_enabled=?")
            // SQLite stores booleans as integers, so binding 1 to the only placeholder selects the
            // enabled option.
            query.bindLong(1, 1L)
            val cancellationSignal = CancellationSignal()
            val currentSort = CoroutinesRoom.execute(
                daoImpl.database,
                false,
                cancellationSignal,
                FileQueryCallable(daoImpl, query, 3)
            )

            Success(sortOptionsMapper.reverseMap(currentSort))
        } catch (e: Exception) {
            Logger.error(e, "Error fetching current sort option")

            InvalidData()
        }
    }

    override suspend fun renameFile(
        apiToken: String,
        file: FileEntity,
        account: AccountEntity,
        newName: String
    ): ApiResult<FileEntity> {
        try {
            // Applies the same rule as `linkedAccountParams`: `LinkedAccountID` is sent only when
            // the file's account differs from the signed-in account.
            val params = mutableMapOf<String, String>().apply {
                if (account.accountId != file.accountId) {
                    put("LinkedAccountID", file.accountId.toString())
                }
            }

            val response = api.renameFile(
                apiToken = apiToken,
                rowVersion = file.rowVersion,
                fileId = file.id,
                folderId = file.parentId,
                newName = newName,
                queryParams = params
            )

            // The result is typed as `FileDTO`, but the body is parsed again below with `gson`.
            // Only the `Success` branch uses it.
            return when (val result = getResult<FileDTO>(response)) {
                is Success -> {
                    val dto = gson.fromJson(
                        response.body,
                        FileDTO::class.java
                    )

                    // Hands the dao the new name, the server's returned row version and this
                    // file's id. The dao is called only when the body parsed to a DTO.
                    dto?.let {
                        dao.loadByKeys(
                            fileName = newName,
                            rowVersion = it.rowVersion,
                            fileId = file.id
                        )
                    }

                    // The returned entity comes from the server's DTO, not from `file`. A null DTO
                    // still produces `Success` with a null value.
                    Success(dto?.let { fileMapper.reverseMap(it) as FileEntity? })
                }
                else -> result
            }
        } catch (e: SocketTimeoutException) {
            Logger.error(e, "Timed out while renaming a file")
            return Timeout(e.message)
        } catch (e: UnknownHostException) {
            Logger.error(e, "Host unavailable while renaming a file")
            return UnknownHost(e.message)
        } catch (e: IOException) {
            Logger.error(e, "IO error while renaming a file")
            return NetworkError(e.message)
        } catch (e: Exception) {
            Logger.error(e, "Unknown error while renaming a file")
            return UnknownException(e.message)
        }
    }

    /**
     * Asks the server to restore a chosen version of a file. The linked-account parameter is added
     * only for files of another account.
     */
    override suspend fun revertFileVersion(
        apiToken: String,
        account: AccountEntity,
        file: FileEntity,
        version: FileVersionEntity
    ): ApiResult<Boolean> {

        return try {
            val queryParams = linkedAccountParams(account, file)

            val response = api.revertFileVersion(
                apiToken = apiToken,
                fileId = file.id,
                fileVersionId = version.id,
                queryParams = queryParams
            )

            // An error from `getError` wins. Otherwise the result is true only when the body
            // equals "OK", ignoring case. Any other body, or a missing one, gives
            // `Success(false)`.
            getError(response)
                ?: Success(response.body?.equals("OK", true) ?: false)

        } catch (e: SocketTimeoutException) {
            Logger.error(e, "Timed out while reverting a file version")
            Timeout(e.message)
        } catch (e: UnknownHostException) {
            Logger.error(e, "Host unavailable while reverting a file version")
            UnknownHost(e.message)
        } catch (e: IOException) {
            Logger.error(e, "IO error while reverting a file version")
            NetworkError(e.message)
        } catch (e: Exception) {
            Logger.error(e, "Unknown error while reverting a file version")
            UnknownException(e.message)
        }
    }

    /**
     * Removes the cached search rows tagged with `filterTag`. A failure is logged as a warning
     * without the exception, and the caller gets no sign of it.
     */
    override suspend fun deleteSearchResults(filterTag: Int) {
        try {
            val daoImpl = dao as FileDao
            CoroutinesRoom.execute(daoImpl.database, true, StatementCallable(filterTag, 3, daoImpl))
        } catch (e: Exception) {
            Logger.warn("Failed to delete search results with filter tag $filterTag")
        }
    }

    override suspend fun clearFileVersions() {
        try {
            val daoImpl = dao as FileDao
            // Mode 0 removes the stored file versions
            CoroutinesRoom.execute(daoImpl.database, true, ClearCallable(daoImpl, 0))
        } catch (e: Exception) {
            Logger.error(e, "Failed to clear file versions")
        }
    }

    override suspend fun clearBriefcaseData() {
        try {
            val daoImpl = dao as FileDao
            // Mode 1 removes the stored briefcase data
            CoroutinesRoom.execute(daoImpl.database, true, ClearCallable(daoImpl, 1))
        } catch (e: Exception) {
            Logger.error(e, "Failed to clear Briefcase data")
        }
    }

    /**
     * Returns a folder's cached files whose extension is one of the first four entries of
     * `AudioUtils.AUDIO_EXTENSIONS`. There is no try/catch, so database errors reach the caller.
     */
    override suspend fun getFilesByExtensions(folderId: Int): List<FileEntity> {
        val extensions = AppUtils.AUDIO_EXTENSIONS
        val daoImpl = dao as FileDao
        val builder = StringBuilder()
        builder.append("SELECT * FROM tbl_file_list WHERE share_folder_id=? AND file_extension IN (")
        appendPlaceholders(builder, 4)
        // Five arguments are the folder id plus four extensions. For folder 12 the query binds 12
        // at index 1 and `extensions[0..3]` at indexes 2 to 5. `GROUP BY unique_id` keeps one row
        // for each unique id. The loop count, the placeholder count and this argument count must
        // all stay in step, and the list must hold at least four entries.
        val query = RoomSQLiteQuery.acquire(argumentCount = 5, query = builder.append(") GROUP BY unique_id").toString())
        query.bindLong(1, folderId.toLong())
        // Extension arguments follow the folder id
        var argIndex = 2
        for (index in 0 until 4) {
            val extension = extensions[index]
            if (extension == null) {
                // A null extension is bound as SQL NULL. Under SQL rules it never matches in `IN`,
                // so that slot finds no files.
                query.bindNull(argIndex)
            } else {
                query.bindString(argIndex, extension)
            }
            argIndex++
        }
        val cancellationSignal = CancellationSignal()
        val files = CoroutinesRoom.execute(
            daoImpl.database,
            false,
            cancellationSignal,
            FileQueryCallable(daoImpl, query, 5)
        )
        return fileListMapper.mapList(files) as List<FileEntity>
    }

    /**
     * A folder's files: the cached page first, then, when [backup] asks for it, the server's page,
     * which is cached under the folder's navigation id and filter tag before it is returned.
     */
    override fun observeFiles(userId: String, file: FileEntity, page: Int, pageSize: Int, backup: Boolean): Flow<ErrorHolder> =
        FileSaveCallbacks(this, file, backup, userId, page, pageSize, 0).asFlow()

    /** The files (no folders) of a folder, cached and then fetched, as the swipe preview pages them. */
    override fun searchFiles(userId: String, file: FileEntity, page: Int, pageSize: Int): Flow<ErrorHolder> =
        FileSaveCallbacks(this, file, true, userId, page, pageSize, 1).asFlow()

    /** One page of a name search under [file], cached under the folder as it arrives. */
    override fun getFileExplorerContent(userId: String, file: FileEntity, backup: Boolean, name: String, offset: Int): Flow<ErrorHolder> =
        FileNameSearchCallbacks(this, file, backup, name, userId, offset).asFlow()

    /** The file's details as the server has them now; its dates and size are copied onto [file]. */
    override suspend fun fetchFileDetails(apiToken: String, account: AccountEntity, file: FileEntity): ApiResult<FileEntity> =
        FileDetailCallbacks(this, apiToken, file, account).fetchWithRetry()

    /**
     * Reads the stored list view type straight from the data store. It returns null when the data
     * store does.
     */
    override fun getSavedListViewType(): String? = dataStore.getSavedListViewType()

    /**
     * Turns each entity into a row DTO that stores its sort type and order by enum name. All rows
     * are inserted in one transaction, and an empty list inserts nothing. A failure is only
     * logged.
     */
    override suspend fun addSortOptions(sortOptions: List<FileSortOptionsEntity>) {
        try {
            val daoImpl = dao as FileDao
            val rows = sortOptions.map {
                FileSortOptionsDTO(sortType = it.sortType.name, sortOrder = it.sortOrder.name, isEnabled = it.isEnabled)
            }
            CoroutinesRoom.execute(daoImpl.database, true, FileInsertCallable(daoImpl, rows, 2))
        } catch (e: Exception) {
            Logger.error(e, "Failed to add sort options")
        }
    }

    override suspend fun deleteAllSortOptions() {
        try {
            // Uses the `FileDao`'s Room database, but runs the delete directly as raw SQL instead
            // of through a dao callable.
            val database: RoomDatabase = (dao as FileDao).database
            CoroutinesRoom.execute(database, true, Callable {
                // The statement runs on the writable database inside the transaction that
                // `CoroutinesRoom.execute` opens because the flag is true. Every sort option row
                // is removed.
                database.openHelper.writableDatabase.execSQL("DELETE FROM tbl_file_sort_options")
            })
        } catch (e: Exception) {
            Logger.error(e, "Failed to delete sort options")
        }
    }

    /**
     * The file's versions, newest first. With [emitCachedData] the server's list replaces the
     * cached one first; the result is read back from the cache either way.
     */
    override suspend fun getFileVersions(
        userId: String,
        account: AccountEntity,
        file: FileEntity,
        emitCachedData: Boolean
    ): ApiResult<List<FileVersionEntity>> {
        return try {
            // When `emitCachedData` is false, no request is made and only the cached rows are read
            // and sorted.
            val daoImpl = dao as FileDao
            if (emitCachedData) {
                val response = api.getFileVersions(userId, file.id, linkedAccountParams(account, file))
                // Returns the server's error before anything in the cache is touched, so the old
                // cached versions remain.
                getError(response)?.let { return it }
                // `GetFileVersionsListType` supplies the generic list type Gson needs to build
                // `FileVersionDTO` elements.
                val versions: List<FileVersionDTO> = gson.fromJson(response.body, GetFileVersionsListType().type)
                // Each version is stamped with this file's id, the key the cached rows are read by.
                versions.forEach { it.fileId = file.id }
                // Removes the rows stored for this file id before the fresh versions are inserted.
                // The delete and the insert are separate transactions, so a failed insert leaves
                // no cached versions for the file.
                CoroutinesRoom.execute(daoImpl.database, true, SingleKeyCallable(daoImpl, file.id, 1))
                CoroutinesRoom.execute(daoImpl.database, true, FileInsertCallable(daoImpl, versions, 1))
            }
            val query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_file_versions WHERE file_id = ?", 1)
            query.bindString(1, file.id)
            // Reads back only the rows whose `file_id` matches, which is why each DTO was stamped
            // before the insert.
            val cached = CoroutinesRoom.execute(daoImpl.database, false, CancellationSignal(), FileQueryCallable(daoImpl, query, 2))
            val entities = versionListMapper.mapList(cached) as List<FileVersionEntity>
            // The mapped list is sorted in memory with `FileVersionDateComparator` after it is
            // read.
            Success(entities.sortedWith(FileVersionDateComparator() as Comparator<FileVersionEntity>))
        } catch (e: SocketTimeoutException) {
            Logger.error(e, "Timed out while fetching file versions")
            Timeout(e.message)
        } catch (e: UnknownHostException) {
            Logger.error(e, "Host unavailable while fetching file versions")
            UnknownHost(e.message)
        } catch (e: IOException) {
            Logger.error(e, "IO error while fetching file versions")
            NetworkError(e.message)
        } catch (e: Exception) {
            Logger.error(e, "Unknown error while fetching file versions")
            UnknownException(e.message)
        }
    }

    companion object {
        /**
         * Builds the extra query parameters for requests about a file that may belong to a linked
         * account. For account 7 and a file owned by account 9, the map is {LinkedAccountID=9}.
         * When both ids match, the map is empty and no parameter is sent. A `LinkedHashMap` keeps
         * insertion order.
         */
        @JvmStatic fun linkedAccountParams(account: AccountEntity, fileEntity: FileEntity): LinkedHashMap<String, String> = linkedMapOf<String, String>().apply {
            if (account.accountId != fileEntity.accountId) {
                put("LinkedAccountID", fileEntity.accountId.toString())
            }
        }
    }
}
