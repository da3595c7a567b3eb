/*
 * Turns each URI in a clip into an upload item for the target folder, reading its display name and
 * size through the content resolver. New items join the session's shared item list, the full list
 * is saved to the repository, and then only the new items start uploading.
 */
package app.upload.state

import android.content.ClipData
import android.provider.OpenableColumns
import app.download2.SyncStatus
import app.sync.download.FileDownloadRepositoryImpl
import app.transfer.SyncItem
import com.calrizo.briefcase.domain.entity.FileEntity

/** Collects the files of the given clip data and enqueues them for upload. */
internal suspend fun SyncSession.importClipData(
    targetFolder: FileEntity,
    clipData: ClipData
) {
    flow.emit(ResumeUpload.INSTANCE)
    val newItems = ArrayList<SyncItem>()
    for (i in 0 until clipData.itemCount) {
        val uri = clipData.getItemAt(i).uri ?: continue
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (!cursor.moveToNext()) return@use
            // Indexes follow the projection order: 0 is the display name, 1 is the size.
            val name = cursor.getString(0)
            val size = cursor.getLong(1)
            val item = SyncItem(uri, name, size, targetFolder.id, groupId, 0, SyncStatus.NONE)
            items.add(item)
            newItems.add(item)
        }
    }
    (repository as FileDownloadRepositoryImpl).updateFileList(items)
    // Passes only the items added by this import.
    uploadItems(newItems)
}
