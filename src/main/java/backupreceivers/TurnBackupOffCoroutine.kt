package backupreceivers

import android.content.Intent
import app.backup7.BackupManager
import com.calrizo.backup.receiver.TurnBackupOffReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * The work of [TurnBackupOffReceiver]: the backup is switched off and its work cancelled, and the
 * backup's permission alert taken away.
 */
class TurnBackupOffCoroutine(
    private val intent: Intent?,
    private val receiver: TurnBackupOffReceiver,
    private val completion: Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (receiver.backupSettings as BackupManager).cancelBackups()
        receiver.backupController.prepareNotification()
    }
}
