/*
 * Stops a worker's parallel uploads and records why in the uploader's shared backup state. After
 * the upload scope and any running job are cancelled, the exception is sorted: a cancellation
 * becomes a lost-connection, low-battery or stopped state, and any other exception becomes a
 * failure state that is emitted on the signal channel when online.
 */
package app.backup3

import app.backup2.isBatteryLow
import app.brand.tabs.BrandedTitleProvider
import app.files.ui.AppUtils
import app.sync.NotifyBackupStateEvent
import com.calrizo.backup.R
import com.calrizo.backup.worker.BackupWorker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import logging.Logger

suspend fun cancelUploads(worker: BackupWorker, inputException: Exception) {
    val uploader = worker.indexLock
    Logger.debug("Cancelling parallel uploads")
    uploader.uploadScope.cancel()
    val job = uploader.runningJob
    // The running job is cancelled apart from the scope; a null job is skipped.
    job?.cancel(null)
    // On the JVM the coroutines CancellationException is an alias of this type, so coroutine
    // cancellation takes this branch.
    val isCancellation = inputException is CancellationException
    val backupState = uploader.currentState
    val lazyBranding = uploader.lazyDatabase
    val appContext = uploader.appContext
    if (isCancellation) {
        val isNetworkAvailable = AppUtils.isNetworkAvailable(appContext)
        val cancelledState = backupState
        // A lost network takes priority over low battery: it sets completion 5 and error 20, then
        // returns before the battery check.
        if (!isNetworkAvailable) {
            cancelledState.stateCompletion = 5
            cancelledState.errorCode = 20
            cancelledState.errorMsg = (lazyBranding.value as BrandedTitleProvider).getStringResource(R.string.connection_lost)
            return
        }
        if (appContext.isBatteryLow()) {
            cancelledState.stateCompletion = 5
            cancelledState.errorCode = 40
            cancelledState.errorMsg = appContext.getString(R.string.cancelled_low_battery)
        } else {
            cancelledState.stateCompletion = 6
            cancelledState.errorCode = 1
            cancelledState.errorMsg = appContext.getString(R.string.backup_stopped)
            cancelledState.errorMessageResId = R.string.backup_stopped
        }
    } else {
        // This branch leaves errorCode at its previous value, and it emits the state only when the
        // network is up.
        val failedState = backupState
        failedState.stateCompletion = 5
        failedState.errorMsg = (lazyBranding.value as BrandedTitleProvider).getStringResource(R.string.cannot_backup_stopped)
        if (AppUtils.isNetworkAvailable(appContext)) {
            uploader.signalChannel.emit(NotifyBackupStateEvent(backupState))
        }
    }
}
