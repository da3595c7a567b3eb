package app.briefcase.dao

import com.calrizo.briefcase.data.dto.FileDTO

/**
 * The briefcase tables of the app's database (tbl_file_list, tbl_file_versions,
 * tbl_file_sort_options); [FileDao] is the implementation the database hands out.
 */
interface BriefcaseDao {

    /** Removes the cached row of the file with this id (after the server deleted it). */
    suspend fun queryByName(key: String)

    /** The cached files of one navigation folder under one filter tag, one row per file. */
    suspend fun getFileListByFolderAndFilter(shareFolderId: Int, filterTag: Int): List<FileDTO>

    /** Gives the cached file [fileId] its new name and row version (after a rename). */
    suspend fun loadByKeys(fileName: String, rowVersion: String, fileId: String)
}
