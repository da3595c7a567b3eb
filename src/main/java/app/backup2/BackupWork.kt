package app.backup2

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.calrizo.backup.worker.BackupWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Work the backup runs off the main thread. */
fun interface BackupJob {
    suspend fun run()
}

/** Whether backup work of [mode] (by its work tag) is running now; never for NONE. */
suspend fun isBackupWorkRunning(context: Context, mode: BackupMode): Boolean {
    val tag = mode.tag ?: return false
    val infos = withContext(Dispatchers.IO) { WorkManager.getInstance(context).getWorkInfosByTag(tag).get() }
    return infos.any { it.state == WorkInfo.State.RUNNING }
}

/** Whether work tagged [tag] is waiting or running. */
suspend fun Context.isWorkScheduled(tag: String): Boolean {
    val infos = withContext(Dispatchers.IO) { WorkManager.getInstance(this@isWorkScheduled).getWorkInfosByTag(tag).get() }
    return infos.any { !it.state.isFinished }
}

/**
 * Starts a backup run now (an automatic one, under the network rule of the saved settings).
 * [forceRefresh] replaces a run that was started this way and has not finished; [expedited] asks
 * WorkManager to run it at once where the quota allows. Nothing starts without saved settings.
 */
suspend fun enqueueBackup(context: Context, forceRefresh: Boolean, expedited: Boolean) {
    val settings = loadBackupSettings(context) ?: return
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(if (settings.useMobileData) NetworkType.CONNECTED else NetworkType.UNMETERED)
        .build()
    val request = OneTimeWorkRequestBuilder<BackupWorker>()
        .setInputData(workDataOf("key_type_of_backup" to "AUTO"))
        .setConstraints(constraints)
        .addTag("tag_auto_backup")
        .apply { if (expedited) setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST) }
        .build()
    val policy = if (forceRefresh) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
    WorkManager.getInstance(context).enqueueUniqueWork("backup_run_now", policy, request)
}

/**
 * Whether a run of [backupType] ("AUTO", "MANUAL") is to be skipped: without saved settings or
 * with backup off, and for an automatic run while a manual one is running (it is then marked as
 * waiting to be scheduled).
 */
suspend fun scheduleBackupForTag(context: Context, backupType: String): Boolean {
    val settings = loadBackupSettings(context) ?: return true
    if (!settings.enabled) return true
    if (BackupMode.fromTag(backupType) == BackupMode.AUTO && isBackupWorkRunning(context, BackupMode.MANUAL)) {
        app.files.ui.putPreferenceValue(preferences.prefs, "BackupWaitingToSchedule", true)
        return true
    }
    return false
}

/** The counters and outcome of a run, as the work's progress or output data. */
fun runForFragment(state: BackupState): Data = workDataOf(
    "key_backup_state_completion" to state.stateCompletion,
    "key_backup_protected_file_count" to state.protectedFileCount,
    "key_backup_row_id" to state.rowId,
    "key_backup_error_msg" to state.errorMsg,
    "key_backup_error_code" to state.errorCode,
    "key_error_message_res_id" to state.errorMessageResId,
    "key_backup_original_error_type" to state.originalErrorType,
    "key_backup_original_error_msg" to state.originalErrorMsg,
    "key_backup_total_file_count" to state.totalFileCount,
    "key_backup_upload_total_file_size" to state.uploadTotalFileSize,
    "key_backup_uploaded_file_count" to state.uploadedFileCount,
    "key_backup_uploaded_file_size" to state.uploadedFileSize,
    "key_backup_remaining_files" to state.remainingFiles,
    "key_backup_remaining_file_count" to state.remainingFileCount,
    "key_backup_skipped_file_count" to state.skippedFileCount,
    "key_backup_upload_file_name" to state.uploadFileName,
    "key_upload_file_size" to state.uploadFileSize,
    "key_backup_upload_file_progress" to state.uploadFileProgress.toInt(),
    "key_calculated_upload_progress" to state.calculatedUploadProgress,
)

/** The output data of a failed run: the same as [runForFragment]. */
fun createFailureInfo(state: BackupState): Data = runForFragment(state)
