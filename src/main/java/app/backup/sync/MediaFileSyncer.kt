/*
 * Reconciles one media file with its media_files row and tells the caller what to do. The first
 * value of the returned pair is true when the file is new, changed, or lacks a recorded upload.
 * The second is true when, in addition, no upload name is stored, which always holds for a new
 * row. Any exception is printed and swallowed, leaving the flags as they were set so far, and the
 * cursor is closed in every case.
 */
package app.backup.sync

import android.content.ContentValues
import android.database.Cursor
import com.calrizo.backup.domain.entity.BackupUploadFileEntity

suspend fun syncMediaFile(
    store: LegacyBackupStore,
    entity: BackupUploadFileEntity,
    runId: Long,
): Pair<Boolean, Boolean> {
    var result = false
    var result2 = false
    var holder: Cursor? = null
    try {
        try {
            val cursor = store.findUploadInfo(entity)
            holder = cursor
            val contentValues = ContentValues()
            contentValues.put("media_id", entity.mediaId)
            contentValues.put("media_uri", entity.uri.toString())
            contentValues.put("media_display_name", entity.displayName)
            contentValues.put("media_date_modified", entity.dateModified)
            contentValues.put("media_date_taken", entity.dateTaken)
            contentValues.put("media_size", entity.size)
            contentValues.put("last_seen_run", runId)
            // No stored row: insert one with last_seen_run and report both flags.
            if (cursor.getCount() == 0) {
                store.legacyBackupDatabase.insert("media_files", null, contentValues)
                result = true
                result2 = true
            } else {
                val columnIndexes = store.findColumnIndexes(cursor)
                // A missing column leaves both flags false and writes nothing.
                if (columnIndexes != null) {
                    val storedDateModified = cursor.getLong(columnIndexes.mediaDateModifiedColumnIndex)
                    val storedSize: Long = cursor.getLong(columnIndexes.mediaSizeColumnIndex)
                    val fileId = cursor.getString(columnIndexes.uploadAsFileIdIndex)
                    val fileSize = cursor.getLong(columnIndexes.uploadAsFileSizeColumnIndex)
                    entity.uploadAsName = cursor.getString(columnIndexes.uploadAsFileNameColumnIndex)
                    // E.g. stored size 1000 and current size 1200: the row is rewritten with its
                    // upload fields cleared, and first is true.
                    if (storedDateModified != entity.dateModified || storedSize != entity.size) {
                        store.clearUploadFields(entity.mediaId, contentValues)
                        result = true
                        result2 = entity.uploadAsName == null
                    } else if (fileId == null || fileSize == 0L) {
                        store.clearUploadFields(entity.mediaId, contentValues)
                        result = true
                        result2 = entity.uploadAsName == null
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    } finally {
        val cursor2: Cursor? = holder
        if (cursor2 != null) {
            cursor2.close()
        }
    }
    return Pair(result, result2)
}
