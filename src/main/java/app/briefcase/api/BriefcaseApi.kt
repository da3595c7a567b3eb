package app.briefcase.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The file service's calls for the briefcase explorer, against the server's query handler
 * (AjaxHandler.ashx, relative to the client's base URL). Each call carries the signed-in session's
 * token in the SessionToken header. The server answers with the JSON of the result, or with a
 * body starting with "#" that holds an error code; BaseRepository.checkError reads both.
 * queryParams adds LinkedAccountID when the file belongs to a linked account.
 */
interface BriefcaseApi {

    /** One page of a folder's files and folders. */
    @GET("AjaxHandler.ashx?Type=Query&Method=GetFiles")
    suspend fun fetchFiles(
        @Header("SessionToken") apiToken: String,
        @Query("AccountID") accountId: Int,
        @Query("ParentID") folderId: String,
        @Query("Backup") isBackup: Boolean,
        @Query("Page") pageNumber: Int,
        @Query("PageSize") pageSize: Int,
    ): Response<String>

    /**
     * One page (from 1) of the files and folders whose names contain [name], across the account;
     * [searchFilesByName] tells how many pages there are.
     */
    @GET("AjaxHandler.ashx?Type=Query&Method=SearchFiles")
    suspend fun searchFiles(
        @Query("Name") name: String,
        @Header("SessionToken") apiToken: String,
        @Query("Backup") isBackup: Boolean,
        @Query("Page") page: Int,
    ): Response<String>

    /**
     * How many pages a name search under [rootFolder] gives ({"NumPages": n}); the two flags ask
     * for folders only and for an exact match.
     */
    @GET("AjaxHandler.ashx?Type=Query&Method=GetFilesByNamePageCount")
    suspend fun searchFilesByName(
        @Header("SessionToken") apiToken: String,
        @Query("AccountID") accountId: Int,
        @Query("RootFolder") rootFolder: String,
        @Query("Name") nameQuery: String,
        @Query("FoldersOnly") foldersOnly: Boolean,
        @Query("ExactMatch") exactMatch: Boolean,
    ): Response<String>

    /** Creates a folder and answers with its FileDTO. */
    @GET("AjaxHandler.ashx?Type=Query&Method=CreateFolder")
    suspend fun createFolder(
        @Header("SessionToken") apiToken: String,
        @Query("ParentID") parentFolderID: String,
        @Query("Name") folderName: String,
        @Query("Backup") isBackup: Boolean,
    ): Response<String>

    /** One page of the files inside a folder that is being deleted with all it holds. */
    @GET("AjaxHandler.ashx?Type=Query&Method=GetFilesToDelete")
    suspend fun getFilesToDelete(
        @Query("AccountID") accountId: Int,
        @Header("SessionToken") apiToken: String,
        @Query("FolderID") folderId: String,
        @Query("Backup") isBackup: Boolean,
        @Query("Page") pageNumber: Int,
        @Query("PageSize") pageSize: Int,
    ): Response<String>

    /** The brand's supported file types ({"Extensions": [...]}), e.g. those with thumbnails. */
    @GET("AjaxHandler.ashx?Type=Query&Method=GetSupportedFileTypes")
    suspend fun getSupportedFileTypes(
        @Header("SessionToken") apiToken: String,
    ): Response<String>

    /** Deletes a file or an empty folder; [rowVersion] guards against deleting a changed file. */
    @GET("AjaxHandler.ashx?Type=Query&Method=DeleteFile")
    suspend fun deleteFile(
        @Header("SessionToken") apiToken: String,
        @Query("FileID") fileId: String,
        @Query("RowVersion") rowVersion: String,
        @QueryMap queryParams: Map<String, String>,
    ): Response<String>

    /** Renames a file in its folder and answers with the renamed FileDTO. */
    @GET("AjaxHandler.ashx?Type=Query&Method=RenameFile")
    suspend fun renameFile(
        @Header("SessionToken") apiToken: String,
        @Query("RowVersion") rowVersion: String,
        @Query("FileID") fileId: String,
        @Query("ParentID") folderId: String,
        @Query("NewName") newName: String,
        @QueryMap queryParams: Map<String, String>,
    ): Response<String>

    /** Makes an earlier version the file's current one; answers "OK". */
    @GET("AjaxHandler.ashx?Type=Query&Method=RevertFileVersion")
    suspend fun revertFileVersion(
        @Header("SessionToken") apiToken: String,
        @Query("FileID") fileId: String,
        @Query("VersionID") fileVersionId: String,
        @QueryMap queryParams: Map<String, String>,
    ): Response<String>

    /** A file's versions (a list of FileVersionDTO). */
    @GET("AjaxHandler.ashx?Type=Query&Method=GetVersionList")
    suspend fun getFileVersions(
        @Header("SessionToken") apiToken: String,
        @Query("FileID") fileId: String,
        @QueryMap queryParams: Map<String, String>,
    ): Response<String>

    /** One file's current details (its FileDTO). */
    @GET("AjaxHandler.ashx?Type=Query&Method=GetFileMeta")
    suspend fun updateFileMeta(
        @Header("SessionToken") apiToken: String,
        @Query("FileID") fileId: String,
        @QueryMap queryParams: Map<String, String>,
    ): Response<String>
}
