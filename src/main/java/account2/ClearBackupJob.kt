/*
 * Tears down a signed-in session: it revokes the session, calls the download helper, cancels
 * automatic and manual backup work, and forgets the backup resume state. It then clears caches,
 * resets settings and logs out through the session manager. Cache clearing and the settings reset
 * finish before the list-view store clear is launched and logout runs.
 */
package account2

import androidx.work.WorkManager
import app.backup2.cancelAutoBackupWork
import app.briefcase.ListViewTypeStore
import app.download2.DownloadHelper
import app.files.ui.AppUtils
import authenticator.AccountSessionManager
import app.threadcontext.IoDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClearBackupJob(private val repository: AccountSession) {

    suspend fun run() {
        repository.revokeSession()

        val context = repository.context
        DownloadHelper.enqueueDownloads(context)

        context.cancelAutoBackupWork()
        WorkManager.getInstance(context).cancelAllWorkByTag("tag_manual_backup")

        repository.backupManagerLazy.value.apply {
            AppUtils.setPreference(prefs, "key_backup_id_to_resume", null)
            autoBackupWorkRequestId = null
        }

        // Cache clearing runs on the IO dispatcher but is awaited, so settings are reset and
        // listeners notified on the main thread only after it completes.
        withContext(Dispatchers.Main) {
            withContext(IoDispatchers.dispatcher) {
                clearCacheBlock(repository = repository)
            }
            AppUtils.getInstance(context).apply {
                settingsHolder.resetToDefaultSettings()
                settingsHolder.fireSettingsChanged()
            }
        }

        // Remaining clean-up runs in the background without being awaited
        CoroutineScope(Dispatchers.IO).launch {
            ListViewTypeStore.clear()
        }
        AccountSessionManager.getInstance(repository.context).logout(context = context)
    }
}
