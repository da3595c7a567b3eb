/*
 * Records one MediaStore row for backup. It builds an upload entity from the row's values and asks
 * the sync store, on the IO dispatcher, whether the file needs uploading. Only then does it queue
 * the file on the scanner's stream channel and add it to the scan's running totals.
 */
package app.backup.scan

import android.content.ContentUris
import android.net.Uri
import androidx.core.net.toUri
import app.backup.model.BackupFileItem
import app.backup.sync.syncMediaFile
import app.backup2.MediaType2
import com.calrizo.backup.domain.entity.BackupUploadFileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class MediaFileRecordAction(
    private val uri: Uri,
    private val mediaId: Long,
    private val scanner: MediaStoreScanner,
    private val displayName: String,
    private val dateTaken: Long,
    private val dateModified: Long,
    private val size: Long,
    private val mediaType: MediaType2,
) {
    suspend operator fun invoke() {
        // Appends the row id to its collection URI, so collection id 42 gives that collection URI
        // ending in /42.
        val contentUri = ContentUris.withAppendedId(uri, mediaId).toString()
        val entity = BackupUploadFileEntity().apply {
            mediaId = this@MediaFileRecordAction.mediaId
            uri = contentUri.toUri()
            displayName = this@MediaFileRecordAction.displayName
            this.dateTaken = this@MediaFileRecordAction.dateTaken
            this.dateModified = this@MediaFileRecordAction.dateModified
            this.size = this@MediaFileRecordAction.size
            this.mediaType = this@MediaFileRecordAction.mediaType
        }
        // Stops here if the scan was cancelled, before any store work is done.
        currentCoroutineContext().ensureActive()
        val data = scanner.scanData
        val (needsUpload, alreadySynced) = withContext(Dispatchers.IO) {
            syncMediaFile(scanner.legacyBackupCrudHelper, entity, data.backupRowId)
        }
        if (needsUpload) {
            scanner.scanData.streamChannel.send(
                BackupFileItem(
                    entity,
                    alreadySynced
                )
            )
            // Totals grow only after the send returns, so they match the items queued on the
            // channel.
            scanner.scanData.totalFileCount++
            scanner.scanData.totalContentLength += entity.size
        }
    }
}
