package app.backup3

import app.backup.StateDispatcher
import com.calrizo.backup.worker.BackupWorker

internal suspend fun BackupWorker.observeState() {
    // Each collected state is handed to a BackupNotificationCollector bound to this worker.
    progressReporter.owner.collect(BackupNotificationCollector(this@observeState))
}
