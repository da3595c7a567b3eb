/*
 * Publishes one backup state as worker progress and refreshes the notification. The state is
 * converted to output data by runForFragment for setProgress. Only stateCompletion 2 changes the
 * builder, before the notification is updated and set again as foreground info.
 */
package app.backup3

import androidx.core.app.NotificationCompat
import app.backup2.BackupState
import app.backup2.runForFragment
import com.calrizo.backup.worker.BackupWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun BackupWorker.progressUpdate(scope: CoroutineScope, backupState: BackupState) {
    // Throws if the scope is cancelled, so nothing is published for a cancelled run.
    scope.ensureActive()
    val output = runForFragment(backupState)

    setProgress(output)

    val notificationBuilder = this.notificationBuilder

    when (backupState.stateCompletion) {
        2 -> {
            notificationBuilder.builder().setOngoing(true)
            // With zero total files, the ongoing flag is set but the progress bar and text are
            // left unchanged.
            if (backupState.totalFileCount > 0) {
                // The progress is determinate against a maximum of 100, so a
                // calculatedUploadProgress of 40 shows a bar that is 40% full.
                notificationBuilder.builder().setProgress(100, backupState.calculatedUploadProgress, false)
                // remainingFiles both selects the plural form and fills its placeholder.
                val text = notificationBuilder.resourceProvider().getQuantityStringResource(2131951622, backupState.remainingFiles, Integer.valueOf(backupState.remainingFiles))
                val builder = notificationBuilder.builder()
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(text)
                builder.setStyle(bigTextStyle)
            }
        }
        else -> {}
    }
    notificationBuilder.updateNotification()
    val createForegroundInfo = createForegroundInfo()
    setForeground(createForegroundInfo)
}
