/*
 * Suspends the caller while the worker's indexLock uploader awaits its uploads.
 */
package app.backup3

import com.calrizo.backup.worker.BackupWorker

suspend fun awaitUpload(worker: BackupWorker) {
    val uploader = worker.indexLock
    uploader.awaitUploads()
}
