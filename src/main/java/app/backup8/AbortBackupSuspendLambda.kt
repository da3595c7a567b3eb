/*
 * Stops the backup through the service's repository cast to BackupManager, then emits Unit on
 * abortRequests to signal the abort.
 */
package app.backup8

import com.calrizo.backup.service.AbortBackupWorkerPendingIntentService
import app.backup.message.AbortBackupCompleteMessage
import app.backup7.BackupObserver
import app.backup7.BackupManager

suspend fun abortBackup(service: AbortBackupWorkerPendingIntentService) {
    val backupRepository = service.backupRepository as BackupManager
    backupRepository.stopBackup()
    service.abortRequests.emit(Unit)
}
