/*
 * Reloads uploads stored as paused for the session's group, adds them to the shared item list and
 * restarts them; when none are found, it only completes loading.
 */
package app.upload.state

import app.download2.SyncStatus
import app.filetransfer.FileTransferRepository
import app.sync.download.FileDownloadRepositoryImpl

/** Loads previously paused uploads for the current group and resumes them. */
internal suspend fun SyncSession.loadPausedItems() {
    val syncStore = (repository as FileDownloadRepositoryImpl).source as FileTransferRepository
    val paused = syncStore.getUploadsForGroup(groupId, SyncStatus.PAUSED) as List<app.transfer.SyncItem>
    if (paused.isEmpty()) {
        onLoadComplete()
        return
    }
    items.addAll(paused)
    flow.emit(ResumeUpload.INSTANCE)
    uploadItems(paused)
}
