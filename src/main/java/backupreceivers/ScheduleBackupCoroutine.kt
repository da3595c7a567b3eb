package backupreceivers

import android.content.Context
import android.content.Intent
import app.backup2.loadBackupSettings
import com.calrizo.backup.receiver.ScheduleBackupReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * The work of [ScheduleBackupReceiver]: when the backup is on, its 12-hour work is scheduled
 * (again) from the saved settings, through the receiver's scheduler.
 */
class ScheduleBackupCoroutine(
    private val context: Context?,
    private val intent: Intent?,
    private val receiver: ScheduleBackupReceiver,
    private val completion: Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val context = context ?: return
        val settings = loadBackupSettings(context) ?: return
        if (settings.enabled) {
            receiver.scheduler.scheduleBackup(context, settings, false)
        }
    }
}
