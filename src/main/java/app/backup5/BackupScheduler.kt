/*
 * Implements BackupConfig on top of WorkManager, the stored backup settings and an AccountSession
 * that is injected lazily through Koin. Progress checks look up the work id recorded on a
 * BackupRunEntity. Manual backups become one-time BackupWorker requests whose network constraint
 * is taken from the settings.
 */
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
import account2.AccountSession
import androidx.work.WorkInfo
import app.backup2.BackupSettings
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.backup.domain.entity.BackupRunEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class BackupScheduler
(private val applicationContext: Context, val workManager: WorkManager,
                    private val resourceProvider: BrandedTitleProvider) : BackupConfig
{

  /** The application context the work is scheduled with. */
  val context: Context
    get() = applicationContext

  /** The app's strings, as the backup manager reads them. */
  val stringProvider: android.content.res.Resources
    get() = applicationContext.resources

  private val accountSession: AccountSession by KoinJavaComponent.inject(AccountSession::class.java)

  override suspend fun isWorkInProgress(run: BackupRunEntity?): Boolean {
    // A null run, or a run with no work id, counts as not in progress. The blocking Future.get is
    // moved onto the IO dispatcher.
    val workId = run?.backupWorkIdToObserve ?: return false
    val state = withContext(Dispatchers.IO) { workManager.getWorkInfoById(workId).get() }?.state
    // Only ENQUEUED and RUNNING count as in progress. BLOCKED and every finished state return
    // false.
    return state == WorkInfo.State.ENQUEUED || state == WorkInfo.State.RUNNING
  }

  override suspend fun getCurrentAccount(): AccountEntity? = accountSession.loadCachedAccount()

  override suspend fun getBackupSettings(): BackupSettings? = loadBackupSettings(applicationContext)

  // Returns the isEnabled flag of the stored settings, or null when no settings are stored.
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

          // When no settings are stored, the chain yields null, so the method returns null without
          // enqueuing anything.
          Constraints.Builder().setRequiredNetworkType(it).build()
        } ?: return null

    // The input marks the run as MANUAL and the tag groups manual runs. If the expedited quota is
    // used up, WorkManager runs the request as ordinary work instead.
    OneTimeWorkRequestBuilder<BackupWorker>().setInputData(
            workDataOf("key_type_of_backup" to "MANUAL"),
        ) .setConstraints(backupAutoConstraint) .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        .addTag("tag_manual_backup").build().run {

          workManager.enqueue(this)

            // Returns the id of the request. The Operation returned by enqueue is not awaited.
            return (this.id)
        }
  }
}
