package backupreceivers

import android.content.Context
import android.content.Intent
import app.backup2.loadBackupSettings
import app.storage.ContextProvider
import com.calrizo.backup.receiver.BackupPermissionPromptReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * The work of [BackupPermissionPromptReceiver]: while the backup is on but lacks the storage
 * permissions, the user is prompted for them with the backup's permission alert.
 */
class PermissionPromptCoroutine(
    private val context: Context?,
    private val intent: Intent?,
    private val receiver: BackupPermissionPromptReceiver,
    private val completion: Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val context = context ?: return
        val settings = loadBackupSettings(context) ?: return
        if (settings.enabled && !ContextProvider.hasRequiredPermissions(context)) {
            receiver.permissionStore.alertMissingPermission()
        }
    }
}
