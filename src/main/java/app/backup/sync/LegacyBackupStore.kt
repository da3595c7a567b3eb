/*
 * Keeps a per-account SQLite store of media rows (media_files) and backup runs (runs) for the sync
 * code. The suspend methods call openDatabase and then do their work on Dispatchers.IO, several by
 * invoking a task object's invokeSuspend(Unit) directly and casting its result. findUploadInfo is
 * the one suspend method that does not open the database first. The two plain update methods run
 * on the caller's thread and need legacyBackupDatabase to be set already, so an earlier
 * openDatabase call is required.
 */
package app.backup.sync

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import account2.AccountSession as AccountRepository
import com.calrizo.backup.domain.entity.BackupUploadFileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LegacyBackupStore(@JvmField val context: Context, @JvmField val accountEssentials: AccountRepository) {
    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var legacyBackupDatabase: SQLiteDatabase

    suspend fun findUploadInfo(entity: BackupUploadFileEntity): Cursor {
        return withContext(Dispatchers.IO) {
            // The returned Cursor belongs to the caller, who must close it; syncMediaFile does so
            // in its finally block.
            MediaFilesByUriQuery(entity, null, this@LegacyBackupStore).invokeSuspend(Unit) as Cursor
        }
    }

    /**
     * Moves the cursor to its first row as a side effect, so later reads use that row. Returns
     * null for an empty cursor or when any of the five columns is missing, e.g. a result without
     * uploaded_file_size.
     */
    fun findColumnIndexes(cursor: Cursor): MediaCursorColumns? {
        var mediaCursorColumns: MediaCursorColumns? = null
        if (cursor.moveToFirst()) {
            try {
                mediaCursorColumns = MediaCursorColumns(
                    cursor.getColumnIndexOrThrow("media_date_modified"),
                    cursor.getColumnIndexOrThrow("media_size"),
                    cursor.getColumnIndexOrThrow("uploaded_file_name"),
                    cursor.getColumnIndexOrThrow("uploaded_file_id"),
                    cursor.getColumnIndexOrThrow("uploaded_file_size")
                )
            } catch (_: IllegalArgumentException) {
            }

        }
        return mediaCursorColumns
    }


    /**
     * Adds the two NULLs to the caller's values, so one update both rewrites the passed media
     * fields and drops the recorded upload; the changed row count is ignored.
     */
    fun clearUploadFields(mediaId: Long, contentValues: ContentValues) {
        contentValues.putNull("uploaded_file_id")
        contentValues.putNull("uploaded_file_size")
        legacyBackupDatabase.update(
            "media_files",
            contentValues,
            "media_id = ?",
            arrayOf(mediaId.toString())
        )
    }

    fun updateMediaRow(mediaId: Long, contentValues: ContentValues) {
        legacyBackupDatabase.update(
            "media_files",
            contentValues,
            "media_id = ?",
            arrayOf(mediaId.toString())
        )
    }

    /** Opens the account's backup.db the first time it is needed. */
    suspend fun openDatabase() {
        withContext(Dispatchers.IO) {
            OpenDatabaseTask(this@LegacyBackupStore, null).invokeSuspend(Unit)
        }
    }

    /** Records the start of a run in `runs` and returns its row id. */
    suspend fun insertRunRecord(startDate: Long): Long {
        openDatabase()
        return withContext(Dispatchers.IO) {
            InsertRunRecord(startDate, this@LegacyBackupStore, null).invokeSuspend(Unit) as Long
        }
    }

    /** Writes [values], a run's counts and result, over the run [runId] in `runs`. */
    suspend fun updateRunRecord(runId: Long, values: ContentValues) {
        openDatabase()
        withContext(Dispatchers.IO) {
            // Matches on _id; an unknown runId updates no row and reports nothing.
            legacyBackupDatabase.update("runs", values, "_id = ?", arrayOf(runId.toString()))
        }
    }

    /** Forgets what was uploaded for [entity], so that it is uploaded again. */
    suspend fun clearUploadFields(entity: BackupUploadFileEntity) {
        openDatabase()
        withContext(Dispatchers.IO) {
            ClearUploadFields(entity, null, this@LegacyBackupStore).invokeSuspend(Unit)
        }
    }

    /** The number of files whose upload is recorded. */
    suspend fun getNumberOfProtectedFiles(): Int {
        openDatabase()
        return withContext(Dispatchers.IO) {
            CountUploadedFilesQuery(this@LegacyBackupStore, null).invokeSuspend(Unit) as Int
        }
    }

    /** Records the server's id and size of the uploaded file of [mediaId]. */
    suspend fun updateUploadedFileInfo(uploadedFileId: String, uploadedFileSize: Long, mediaId: Long) {
        openDatabase()
        withContext(Dispatchers.IO) {
            UpdateUploadedFileInfo(uploadedFileId, uploadedFileSize, this@LegacyBackupStore, mediaId, null).invokeSuspend(Unit)
        }
    }

    /**
     * JvmStatic lets Java callers reach the row update without an instance.
     */
    companion object {
        /** Same as [updateMediaRow] on [store]. */
        @JvmStatic
        fun updateMediaRow(mediaId: Long, contentValues: ContentValues, store: LegacyBackupStore) =
            store.updateMediaRow(mediaId, contentValues)
    }
}
