/*
 * Turns backup state events into a user notification. Each emitted value that is a
 * NotifyBackupStateEvent in state 4 or 5 builds a notification on a channel that the owner
 * worker's notifier creates, and posts it. Any other value is ignored. The owner must be a
 * BackupWorker, but the cast runs only when a notification is due.
 */
package app.backup3

import androidx.core.app.NotificationCompat
import app.navigation.LaunchIntents
import app.sync.NotifyBackupStateEvent
import com.calrizo.backup.worker.BackupWorker
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the backup states of a BackupWorker (owner) and posts the backup notification for
 * states 4 and 5. Formerly case 1 of StateDispatcher.
 */
class BackupNotificationCollector<T : Any>(
    val owner: Any,
) : FlowCollector<T> {
    public override suspend fun emit(it: T) {
        if (it is NotifyBackupStateEvent) {
            val state = it.backupState.state
            // Only states 4 and 5 produce a notification
            if (state == 5 || state == 4) {
                val notifier = (owner as BackupWorker).notifier()
                val backupState = it.backupState
                val channelId = notifier.createChannel(
                    notifier.strings().getString(2132082774),
                    notifier.strings().getString(2132083095),
                    2,
                )
                val context = notifier.context
                val builder = NotificationCompat.Builder(context, channelId)
                builder.setSmallIcon(2131231445)
                builder.d(true)
                builder.j(true)
                builder.setContentIntent(LaunchIntents.contentIntent(context, false))
                builder.setPriority(2)
                builder.g(-1)
                builder.setContentTitle(
                    if (backupState.state == 4) notifier.strings().getString(2132083131)
                    else notifier.strings().getString(2132083133)
                )
                // State 4 formats the event's count into the text; state 5 uses the same string as
                // its title.
                builder.setContentText(
                    if (backupState.state == 4) notifier.strings().formatString(2132083125, backupState.count)
                    else notifier.strings().getString(2132083133)
                )
                val notification = builder.build()
                // Every post uses the same fixed id, so a new notification replaces the one
                // already shown.
                notifier.notificationManager.notify(2131427486, notification)
            }
        }
    }
}
