/*
 * Runs the upload-name resolver on Dispatchers.IO, then stores entity.uploadAsName in the media
 * row on the caller's thread; a null name writes NULL. On any failure it logs, clears the recorded
 * upload on IO and rethrows, so the caller still sees the error.
 */
package app.backup.sync

import android.content.ContentValues
import logging.Logger as ErrorLogger
import com.calrizo.backup.domain.entity.BackupUploadFileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveUploadName(
    entity: BackupUploadFileEntity,
    store: LegacyBackupStore,
) {
    try {
        withContext(Dispatchers.IO) {
            UploadNameResolver(entity, null, store).invokeSuspend(Unit)
        }
        val contentValues = ContentValues()
        contentValues.put("uploaded_file_name", entity.uploadAsName)
        store.updateMediaRow(entity.mediaId, contentValues)
    } catch (exception: Exception) {
        ErrorLogger.logError(exception, "Unable to save uploadAsName [" + entity.uploadAsName + "]")
        withContext(Dispatchers.IO) {
            ClearUploadFields(entity, null, store).invokeSuspend(Unit)
        }
        throw exception
    }
}
