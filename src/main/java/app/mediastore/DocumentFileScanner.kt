package app.mediastore

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.backup.model.BackupFileItem
import app.backup.model.FileScanner
import app.backup.model.ScanData
import app.backup.sync.LegacyBackupStore
import app.backup.sync.syncMediaFile
import app.backup2.MediaType2
import app.backup7.BackupManager
import app.backup7.BackupObserver
import com.calrizo.backup.domain.entity.BackupUploadFileEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import logging.Logger
import org.koin.java.KoinJavaComponent

/**
 * The device's documents as a source of files to back up: Koin's FileScanner under
 * `qualifier_backup_document_scanner`, the backup scanner's first source. As the media store
 * scanner finds photos and videos, it reads the media store's files collections, their rows of
 * the document types (MediaQueryConfig, from [MediaFileType]), while the documents switch is on
 * (the backup's access to the device's files).
 */
class DocumentFileScanner(
    @JvmField val context: Context,
    @JvmField val legacyBackupCrudHelper: LegacyBackupStore,
) : FileScanner {

    /** The scan data of the current scan, shared with the media scanner. */
    lateinit var scanData: ScanData

    override fun saveScanData(scanData: ScanData) {
        this.scanData = scanData
    }

    /** Each files collection with its cursor over the documents; none while the documents switch is off. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun queryDocuments(): List<Pair<Uri, Cursor>> {
        if (!(KoinJavaComponent.get<BackupObserver>(BackupObserver::class.java) as BackupManager).hasStoragePermission()) {
            return emptyList()
        }
        val columns = (MediaQueryConfig.columns as List<String>).toTypedArray()
        return (MediaQueryConfig.contentUris as List<Uri>).mapNotNull { uri ->
            context.contentResolver.query(uri, columns, MediaQueryConfig.mimeTypeSelection, MediaQueryConfig.projection, null)
                ?.let { uri to it }
        }
    }

    override suspend fun scanFiles() {
        for ((uri, c) in queryDocuments()) {
            // A failure while reading rows ends this collection only, as in the media scan.
            try {
                if (c.moveToFirst()) {
                    // Below Android 10 the path stands for the name and the date added for the date taken (MediaQueryConfig.columns).
                    val q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    val columns = FileCursorColumns(
                        c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID),
                        c.getColumnIndexOrThrow(if (q) MediaStore.Files.FileColumns.DISPLAY_NAME else MediaStore.Files.FileColumns.DATA),
                        c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED),
                        c.getColumnIndexOrThrow(if (q) MediaStore.Files.FileColumns.DATE_TAKEN else MediaStore.Files.FileColumns.DATE_ADDED),
                        c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE),
                    )
                    do {
                        val modified = c.getLong(columns.fileDateModifiedColumnIndex) * 1000
                        val entity = BackupUploadFileEntity().apply {
                            mediaId = c.getLong(columns.fileIdColumnIndex)
                            this.uri = ContentUris.withAppendedId(uri, mediaId)
                            displayName = c.getString(columns.fileDisplayNameColumnIndex).substringAfterLast('/')
                            dateModified = modified
                            dateTaken = if (q) c.getLong(columns.fileDateTakenColumnIndex) else modified
                            size = c.getLong(columns.fileSizeColumnIndex)
                            mediaType = MediaType2.DOCUMENTS
                        }
                        record(entity)
                    } while (c.moveToNext())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.error(e, "Failed to complete document file scan")
            } finally {
                c.close()
            }
        }
    }

    /** As MediaFileRecordAction does for a photo or video: a document new or changed since its upload goes to the scan's channel. */
    private suspend fun record(entity: BackupUploadFileEntity) {
        currentCoroutineContext().ensureActive()
        val (needsUpload, alreadySynced) = withContext(Dispatchers.IO) {
            syncMediaFile(legacyBackupCrudHelper, entity, scanData.backupRowId)
        }
        if (needsUpload) {
            scanData.streamChannel.send(BackupFileItem(entity, alreadySynced))
            scanData.totalFileCount++
            scanData.totalContentLength += entity.size
        }
    }

    /** The number of documents, and the number of files whose upload is recorded. */
    override suspend fun uploadFiles(): Pair<Int, Int> {
        val documents = queryDocuments().sumOf { (_, c) -> c.use { it.count } }
        return Pair(documents, legacyBackupCrudHelper.getNumberOfProtectedFiles())
    }
}
