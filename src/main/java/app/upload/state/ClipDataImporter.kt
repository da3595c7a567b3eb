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
    for (i in 0 until clipData.itemCount) {
        // Clip items without a URI are skipped.
        val uri = clipData.getItemAt(i).uri ?: continue
        // Index 0 is DISPLAY_NAME and 1 is SIZE, matching this projection; a null cursor skips the
        // item.
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            cursor.moveToNext()
            val name = cursor.getString(0)
            val size = cursor.getLong(1)
            items.add(
                SyncItem(uri, name, size, targetFolder.id, groupId, 0, SyncStatus.NONE)
            )
        }
    }
    (repository as FileDownloadRepositoryImpl).updateFileList(items)
    // Passes the whole session list, including items added before this import.
    uploadItems(items)
}
