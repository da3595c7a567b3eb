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
     * Must be assigned before any query or update. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var legacyBackupDatabase: SQLiteDatabase

    suspend fun findUploadInfo(entity: BackupUploadFileEntity): Cursor {
        return withContext(Dispatchers.IO) {
            MediaFilesByUriQuery(entity, null, this@LegacyBackupStore).invokeSuspend(Unit) as Cursor
        }
    }

    /**
     * Moves the cursor to its first row as a side effect, and callers read that row. Returns null
     * if the cursor is empty or any column is missing.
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
     * Adds the nulls to the caller's ContentValues, so this one update also writes every field the
     * caller already put there.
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

    companion object {
        /** Same as [updateMediaRow] on [store]. */
        @JvmStatic
        fun updateMediaRow(mediaId: Long, contentValues: ContentValues, store: LegacyBackupStore) =
            store.updateMediaRow(mediaId, contentValues)
    }
}
