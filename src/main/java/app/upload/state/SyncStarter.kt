package app.upload.state

import app.sync.download.FileDownloadRepositoryImpl

/** Clears the files of the current group, completes loading and signals that uploads were cleared. */
internal suspend fun SyncSession.startSync() {
    (repository as FileDownloadRepositoryImpl).clearGroupFiles(groupId)
    onLoadComplete()
    // Emitted last, after the group's files are cleared and loading completes.
    flow.emit(ClearUploads.INSTANCE)
}
