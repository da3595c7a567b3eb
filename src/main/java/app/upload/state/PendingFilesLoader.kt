package app.upload.state

import app.sync.download.FileDownloadRepositoryImpl

/** Loads queued uploads for the current group and starts processing them. */
internal suspend fun SyncSession.loadPendingFiles() {
    val queue = (repository as FileDownloadRepositoryImpl).hasPendingUploads(groupId)
    // A null or empty queue only completes loading; nothing is emitted or uploaded.
    if (queue.isNullOrEmpty()) {
        onLoadComplete()
        return
    }
    items.addAll(queue)
    flow.emit(ResumeUpload.INSTANCE)
    uploadItems(queue)
}
