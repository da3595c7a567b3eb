/*
 * Runs the sync runner over the flow of upload items on the IO dispatcher with the worker's
 * indexLock uploader, suspending until it returns.
 */
package app.backup3

import app.sync.uploadSyncRunner
import com.calrizo.backup.worker.BackupWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

suspend fun startUpload(worker: BackupWorker, items: Flow<UploadItemComputeResult>) {
    val uploader = worker.indexLock
    withContext(Dispatchers.IO) {
        uploadSyncRunner(uploader, items)
    }
}
