package backup.upload

import account2.AccountSession
import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.auth.usecase.AuthRepository
import app.auth.usecase.requestTokens
import app.backup.sync.LegacyBackupStore as BackupRepository
import params.AuthError
import app.backup.model.BackupScanner as DeviceFileScanner
import app.backup4.BackupPreferences
import app.backup2.BackupState
import app.error.AuthErrorType
import app.error.Success
import app.files.ui.AppUtils
import app.backup2.BackupMode
import app.backup4.BackupRunRepositoryImpl
import app.backup7.BackupManager
import app.backup7.BackupObserver
import com.calrizo.backup.data.dto.BackupRunDTO
import java.util.UUID
import app.brand2.BrandManager
import com.calrizo.authentication.domain.entity.UserAccountWithTokensEntity
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.backup.domain.entity.BackupUploadFileEntity
import com.calrizo.backup.exception.BackupException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.logError
import app.backup.model.BackupFileItem
import backup.upload.cacheUploadSize as uploadBackupFile
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Keeps the per-session scan and upload counters in backupState, plus the uploaded sizes and the
 * processed byte total.
 */
class BackupSyncCoordinator(
    val context: Context,
    val backupState: BackupState,
    val accountEssentials: AccountSession
) {
    var totalAnalyzeTime: Long = 0L
    var averageAnalyzeTime: Long = 0L
    var currentlyAnalyzingFolder: String? = null

    // Dependencies
    val authApi: AuthRepository by org.koin.java.KoinJavaComponent.inject(AuthRepository::class.java)
    val preferences: BackupPreferences by org.koin.java.KoinJavaComponent.inject(BackupPreferences::class.java)
    val repository: BackupRepository by org.koin.java.KoinJavaComponent.inject(BackupRepository::class.java)
    val fileScanner: DeviceFileScanner by org.koin.java.KoinJavaComponent.inject(DeviceFileScanner::class.java)

    val startTime = System.currentTimeMillis()

    /** The backup's control (work ids and run records), reached as the app's BackupObserver. */
    val backupManager: BackupObserver by org.koin.java.KoinJavaComponent.inject(BackupObserver::class.java)

    /** The name the device is backed up under, from the saved settings. */
    var deviceName: String? = null

    /** The work this run belongs to, as last given to [updateRunningWork]. */
    var runningWorkId: UUID? = null

    /** The id of this run's record in tbl_backup_run; 0 until the run is recorded. */
    var backupRunId: Long = 0L

    /** The files the scan finds wait in the scanner's channel until they are uploaded. */
    val uploadQueue: DeviceFileScanner
        get() = fileScanner

    /**
     * Concurrent map keyed by the uri string, so uploads running in parallel can record sizes; the
     * same uri overwrites its earlier size.
     */
    val uploadedFileSizes: MutableMap<String, Long> = ConcurrentHashMap()

    val processedBytes = AtomicLong(0)

    /**
     * One-slot buffer that drops the oldest signal, so tryEmit never suspends and a burst of
     * progress ticks collapses into the latest one.
     */
    val progressState = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    var lastErrorMessage = ""

    /**
     * Null when no provider matches the media authority, so every use goes through a safe call.
     */
    @JvmField val mediaClient = context.contentResolver.acquireContentProviderClient(MediaStore.AUTHORITY)

    /**
     * Counts the given [file] as handled. An invalid file only updates the counters, a valid one
     * is also cleared in the repository and its size is remembered by its uri.
     */
    suspend fun cacheUploadSize(file: BackupUploadFileEntity, isValid: Boolean) {
        // Invalid files count as protected and backed up rather than skipped, and the repository
        // is never touched for them.
        if (!isValid) {
            backupState.protectedFiles += 1
            backupState.backedUpFiles += 1
            return
        }

        // Cleared before counting, so a throwing repository leaves the counters and size map
        // unchanged.
        repository.clearUploadFields(file)

        backupState.skippedFiles += 1
        uploadedFileSizes[file.uri.toString()] = file.size
    }

    /**
     * Requests new tokens for the current account and stores them.
     *
     * @return true once the new tokens are stored.
     * @throws BackupException when no tokens are stored, the request fails or the account is suspended.
     */
    @Throws(BackupException::class)
    suspend fun isAccountReady(): Boolean {
        // Missing tokens fail before any network request is made.
        val token = accountEssentials.tokens ?: throw BackupException(AuthError.NOT_AUTHENTICATED)

        val result = authApi.requestTokens(
            cloudId = preferences.getCloudId(),
            deviceId = AppUtils.getInstallIdentifier(context = context),
            apiKey = BrandManager.getInstance(context).strings.authorisation_api_key,
            authToken = token.authToken,
            tokenString = token.refreshToken,
            jsonData = AppUtils.buildPingRequestJson(context = context)
        )

        if (result !is Success) {
            // Only a suspended account is reported as such; every other failure, timeouts
            // included, becomes NOT_AUTHENTICATED.
            when (result.errorInfo.reason) {
                AuthErrorType.ACCOUNT_SUSPENDED -> {
                    throw BackupException(AuthError.ACCOUNT_SUSPENDED)
                }
                else -> {
                    throw BackupException(AuthError.NOT_AUTHENTICATED)
                }
            }
        }

        // Reached only on success, so this method returns true or throws and never returns false.
        accountEssentials.applyUserSession(UserAccountWithTokensEntity().also { it.userAccount = result.data as AccountEntity?; it.tokens = token })

        return true
    }

    /** Stores [workId] as the backup work to observe (null when no run is going on). */
    fun updateRunningWork(workId: UUID?) {
        runningWorkId = workId
        (backupManager as BackupManager).saveBackupWorkId(workId)
    }

    /** Writes the stored auto-backup work id back through the backup manager. */
    suspend fun reset() {
        (backupManager as BackupManager).loadBackupWorkId()
    }

    /**
     * Reads and clears the "BackupWaitingToSchedule" flag; true when it was set, so that the
     * waiting backup work is scheduled now. A second call gives false until the flag is set again.
     */
    fun clearWaitingFlag(): Boolean {
        val prefs = preferences.prefs
        val isWaiting = prefs.getBoolean("BackupWaitingToSchedule", false)
        if (isWaiting) AppUtils.putPreferenceValue(prefs, "BackupWaitingToSchedule", false)
        return isWaiting
    }

    /**
     * Writes the outcome of this run over its records, once the run has them: its counts and
     * result over its row in backup.db's `runs` ([BackupState.rowId]), its state, error and
     * skipped files over its record in tbl_backup_run.
     */
    suspend fun submitRun(workId: UUID, backupType: String) {
        if (backupState.rowId > 0L) {
            repository.updateRunRecord(backupState.rowId, ContentValues().apply {
                put("total_files", backupState.totalFiles)
                put("total_bytes", processedBytes.get())
                put("uploaded_files", backupState.backedUpFiles)
                put("uploaded_bytes", backupState.uploadedFileSize)
                put("skipped_files", backupState.skippedFiles)
                put("duration", System.currentTimeMillis() - startTime)
                put("result_code", backupState.state)
                put("error_code", backupState.errorCode)
            })
        }
        if (backupRunId <= 0L) {
            return
        }
        val run = BackupRunDTO(
            backupRunId, workId, System.currentTimeMillis(), backupType, backupState.stateCompletion,
            backupState.errorCode, backupState.errorMessageResId, backupState.skippedFileCount
        )
        ((backupManager as BackupManager).repository.localDataSource as BackupRunRepositoryImpl).updateBackupRun(run)
    }

    /**
     * One backup run: the account's tokens are renewed (a BackupException when that fails), the
     * run is recorded, and the device is scanned into the upload queue, with the counts kept in
     * [backupState].
     */
    suspend fun performBackup() {
        isAccountReady()
        val manager = backupManager as BackupManager
        manager.syncBackupState()
        backupState.rowId = repository.insertRunRecord(startTime)
        runningWorkId?.let { backupRunId = manager.createBackupRun(it, BackupMode.NONE.name) }
        scanFiles()
        uploadQueuedFiles()
        // Every queued file is handled: the run has completed.
        backupState.state = 4
    }

    /**
     * Uploads each file the scan queued, each in its own job, and waits for them all; the run's
     * state counts the uploaded files.
     */
    suspend fun uploadQueuedFiles() = coroutineScope {
        val uploads = mutableListOf<Job>()
        for (item in uploadQueue.channel) {
            if (item is BackupFileItem) {
                uploads.add(launch { uploadBackupFile(item.fileToBackup, item.shouldSaveToDatabase) })
            }
        }
        uploads.joinAll()
    }

    /** The folder of this device under the backup folder: the device's name in the settings. */
    val backupFolderName: String
        get() = deviceName ?: ""

    /** The id of the backup folder on the server, once the backup was set up; null before. */
    val backupManagerUrl: String?
        get() = preferences.prefs.getString("key_backup_root_file_id", null)

    fun closeMediaClient() {
        try {
            mediaClient?.close()
        } catch (ex: Exception) {
            logError(ex, "Error trying to close media provider")
        }
    }

    /**
     * Scans the device files, stores the counts in [backupState] and counts the protected files.
     * The media provider client is closed afterwards.
     */
    suspend fun scanFiles() {
        try {
            // Reset values
            backupState.apply {
                deviceFileCount = 0
                backedUpFiles = 0
                skippedFiles = 0
                totalFiles = 0
            }
            val result = fileScanner.scan()
            Log.i("BackupSyncCoordinator", "file scan complete, total files = ${result.first}, totalContent " +
                    "length = ${result.second}")

            backupState.totalFiles = result.first
            // deviceFileCount was just set to 0, so this equals result.first, e.g. 120 files gives
            // 120.
            backupState.deviceFileCount += result.first
            processedBytes.set(result.second)

            // Count protected files
            backupState.protectedFiles = repository.getNumberOfProtectedFiles()
        } catch (ex: Exception) {
            throw ex
        } finally {
            // Runs on success and on failure alike.
            mediaClient?.close()
        }
    }
}
