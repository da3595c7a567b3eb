package app.backup5

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.backup2.loadBackupSettings
import app.brand.tabs.BrandedTitleProvider
import com.calrizo.backup.worker.BackupWorker
import java.util.UUID

class BackupScheduler
(private val applicationContext: Context, val workManager: WorkManager,
                    private val resourceProvider: BrandedTitleProvider) : BackupConfig
{

  /** The application context the work is scheduled with. */
  val context: Context
    get() = applicationContext

  // Returns the stored isEnabled flag, or null when loadBackupSettings yields nothing.
  override suspend fun isNetworkAvailable(): Boolean? {
    return loadBackupSettings(applicationContext)?.isEnabled
  }

  override suspend fun enqueueManualBackup(): UUID? {
    // Mobile data allowed: any connection, otherwise unmetered networks only.
    val backupAutoConstraint =
        loadBackupSettings(applicationContext)?.let {

          if (it.useMobileData) {
            NetworkType.CONNECTED
          }else{
            NetworkType.UNMETERED
          }
        }?.let {

          Constraints.Builder().setRequiredNetworkType(it).build()
        } ?: return null

    OneTimeWorkRequestBuilder<BackupWorker>().setInputData(
            workDataOf("key_type_of_backup" to "MANUAL"),
        ) .setConstraints(backupAutoConstraint) .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        .addTag("tag_manual_backup").build().run {

          workManager.enqueue(this)

            // The caller can observe this work's progress by the returned id.
            return (this.id)
        }
  }
}
