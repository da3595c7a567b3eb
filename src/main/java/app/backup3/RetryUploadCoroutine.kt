/*
 * Restarts the scan worker's backup only when it reports being blocked.
 */
package app.backup3

import com.calrizo.backup.worker.BackupWorker

suspend fun retryUpload(worker: BackupWorker) {
    val uploader = worker.scanWorker
    if (uploader.isBackupBlocked()) {
        worker.scanWorker.runBackup()
    }
}
