package app.upload.state

import app.download2.SyncStatus
import app.sync.download.FileDownloadRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Cancels the running job, marks all items as paused, resets the state and signals the changes. */
internal suspend fun SyncSession.launchSync() {
    withContext(Dispatchers.Default) {
        job?.cancel()
        // Statuses are set and persisted before clearState runs.
        items.forEach { it.setSyncStatus(SyncStatus.PAUSED) }
        (repository as FileDownloadRepositoryImpl).updateFileList(items)
        clearState()
        delay(100)
        folderSource.emit(RetryUpload.INSTANCE)
        delay(100)
        flow.emit(FinishUpload.INSTANCE)
        flow.emit(StartUploads.INSTANCE)
    }
    // Emitted only after the Default block completes, so it follows StartUploads.
    flow.emit(PauseUpload.INSTANCE)
}
