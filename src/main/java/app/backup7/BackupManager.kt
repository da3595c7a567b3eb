/*
 * Coordinates device backup. It saves backup settings and schedules or cancels WorkManager jobs,
 * finds or creates the remote backup root folder, builds upload paths, works out which media types
 * the current permissions allow, and exposes a backup run's progress as a Flow. Nearly every
 * method reaches its state by casting repository.localDataSource to BackupRunRepositoryImpl and
 * backupGateway to BackupScheduler, so a ClassCastException follows if other implementations are
 * passed in. The methods share state through the preference store: the backup root file id, a
 * stored directory name per media type, the auto backup work request id, and the mobile backup
 * flags.
 */
package app.backup7

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.work.WorkInfo
import app.backup.remote.BackupRepository as BackupRemoteDataSource
import app.backup2.BackupMode
import androidx.lifecycle.asFlow
import app.backup.run.BackupRunState
import app.backup2.BackupSettings
import app.backup2.BackupWorkScheduler
import app.backup2.MediaType
import app.backup4.BackupRunRepositoryImpl as BackupLocalDataSource
import app.backup5.BackupConfig
import app.backup5.BackupScheduler
import app.backup4.BackupPreferences
import app.backup6.BackupRepository
import app.context.AnalyticsEventHandler
import com.calrizo.core.data.utils.Resource
import app.error.Success
import app.files.ui.CacheMode
import app.files.ui.putPreference
import kotlinx.coroutines.flow.merge as mergeFlows
import app.permission.ReadMediaAudioPermission
import app.permission.ReadMediaImagesPermission
import app.permission.ReadMediaVideoPermission
import app.storage.ContextProvider
import app.io.ContentInputStream
import app.upload2.MultipartProgress
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.backup.data.dto.BackupRunDTO
import com.calrizo.backup.domain.entity.BackupRunEntity
import com.calrizo.backup.domain.entity.CreateBackupFolderEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.objects.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

/**
 * Implements BackupObserver. backupGateway serves both as a BackupConfig (accounts, settings,
 * network, manual start) and, after a cast, as a BackupScheduler (context, workManager,
 * stringProvider).
 */
class BackupManager(
    val repository: BackupRepository,
    backupAnalyticsGateway: AnalyticsEventHandler,
    val backupGateway: BackupConfig
) :
    BackupObserver {
    /** The backup's repository, as the document-choice job reads it. */
    val dataStore: BackupRepository
        get() = repository

    /**
     * Saves the settings on the IO dispatcher before deciding anything. Settings that are enabled
     * are rescheduled through BackupWorkScheduler. Otherwise, and also when settings is null, the
     * stored work id is reset and work under both backup tags is cancelled.
     */
    suspend fun cancelBackupRun(settings: BackupSettings?) {
        withContext(Dispatchers.IO) {
            settings?.save()
        }
        val scheduler = backupGateway as BackupScheduler
        if (settings != null && settings.enabled) {
            BackupWorkScheduler.scheduleBackup(scheduler.context, settings, true)
        } else {
            // Passes null for the stored auto backup work request id, which startBackupRun reads
            // as its fallback when no work is running.
            saveBackupWorkId(null)
            scheduler.workManager.cancelAllWorkByTag("tag_manual_backup")
            scheduler.workManager.cancelAllWorkByTag("tag_auto_backup")
        }
    }

    /**
     * Unlike updateBatteryOptimisation, this sets the optimised flag to true unconditionally. It
     * then saves the cache mode. The key is used exactly as written, space included, so any reader
     * must use the same string.
     */
    suspend fun markBatteryOptimised(newState: CacheMode) {
        val preferenceStore =
            ((repository as BackupRepository).localDataSource as BackupLocalDataSource).preferenceStore
        preferenceStore.preferences.putPreference("key_has_optimised_battery optimisation", true)
        preferenceStore.saveCacheMode(newState)
    }

    /**
     * Passing false leaves any earlier true value of the flag in place. The cache mode is saved in
     * both cases.
     */
    suspend fun updateBatteryOptimisation(hasOptimisedBatteryUsage: Boolean, newState: CacheMode) {
        val preferenceStore =
            ((repository as BackupRepository).localDataSource as BackupLocalDataSource).preferenceStore
        // Only a positive result is persisted; the flag is never cleared here
        if (hasOptimisedBatteryUsage) {
            preferenceStore.preferences.putPreference(
                "key_has_optimised_battery optimisation",
                hasOptimisedBatteryUsage
            )
        }
        preferenceStore.saveCacheMode(newState)
    }

    /**
     * Stops the running backup: its work is cancelled, and an automatic one is scheduled again
     * (the same as [runAutoBackupCycle]).
     */
    suspend fun stopBackup() = runAutoBackupCycle()

    /**
     * Reads the latest run record on the IO dispatcher and cancels its observed work by id. Auto
     * backup is restarted only when that run was AUTO. For a MANUAL run, or when no record exists,
     * the method only cancels (or does nothing) and then waits.
     */
    suspend fun runAutoBackupCycle() {
        val runEntity = withContext(Dispatchers.IO) {
            repository.getBackupRunEntity()
        }
        val scheduler = backupGateway as BackupScheduler
        // When no record exists or it has no work id, nothing is cancelled.
        runEntity?.backupWorkIdToObserve?.let { scheduler.workManager.cancelWorkById(it) }
        if (runEntity?.backupType == BackupMode.AUTO) {
            withContext(Dispatchers.Default) {
                BackupWorkScheduler.restartAutoBackup(scheduler.context, true, true)
            }
        }
        // Suspends the caller for 900 ms after the cancel and restart calls before it returns.
        delay(900)
    }

    /**
     * Merges two flows. One relays a MutableStateFlow that the upload updates as it goes. The
     * other runs the multipart upload with that same state flow and emits its returned progress.
     * Because StateFlow collection never completes, the merged flow does not end by itself, and
     * the collector must cancel it. StateFlow also conflates, so fast intermediate progress values
     * can be skipped, and values equal to the current one are not re-emitted.
     */
    fun backupFileFlow(
        fileName: String,
        displayName: String,
        folderName: String,
        fileSize: Long,
        inputStream: ContentInputStream,
        rootFileId: String
    ): Flow<MultipartProgress> {
        // Starts progress at 0 bytes for the folder, so collectors get a value before the upload
        // reports any.
        val progressFlow = MutableStateFlow(MultipartProgress(folderName, 0L))
        return mergeFlows<MultipartProgress>(
            flow {
                progressFlow.collect { progressUpdate ->
                    emit(progressUpdate)
                }
            },
            flow {
                emit(
                    repository.runMultipartUpload(
                        fileName,
                        displayName,
                        folderName,
                        fileSize,
                        inputStream,
                        rootFileId,
                        progressFlow
                    )
                )
            }
        )
    }

    /**
     * Returns null when there is no current account. Otherwise it builds a root File from the
     * account's id and briefcase root id, marks it as coming from backup, and converts it to a
     * FileEntity.
     */
    suspend fun getBackupRootFile(backupRootFileName: String): FileEntity? {
        val currentAccount =
            withContext(Dispatchers.IO) { backupGateway.getCurrentAccount() } ?: return null
        val backupRootDirectory = File.newRootFile(
            currentAccount.accountId,
            currentAccount.briefcaseRootId,
            1,
            backupRootFileName
        )
        backupRootDirectory.setFromBackup(true)
        return FileEntity().apply {
            fromFile(backupRootDirectory)
        }
    }

    /**
     * Returns false whenever the network check is false or null. Otherwise it resolves the root
     * id, which may create the folder, and reports true if the file is the root itself or a direct
     * child of it. resourceProvider is passed on as the access token.
     */
    suspend fun isBackupFolder(
        account: AccountEntity,
        fileEntity: FileEntity,
        resourceProvider: String
    ): Boolean {
        val isNetworkConnected = backupGateway.isNetworkAvailable()
        if (isNetworkConnected != true) {
            return false
        }
        val rootFileId = getBackupRootFileId(
            resourceProvider,
            account.subDomain,
            account.accountId,
            (backupGateway as BackupScheduler).stringProvider.getString(2132083114)
        )
        return rootFileId == fileEntity.id || rootFileId == fileEntity.parentId
    }

    /**
     * Returns the cached root id from preferences without any network call. On a cache miss it
     * asks the repository to create the folder and returns the new folder's id on Success. A
     * failure or a missing folder yields null. This method writes nothing to preferences, and
     * initialiseBackupFolder is what writes this key.
     */
    suspend fun getBackupRootFileId(
        accessToken: String,
        domain: String,
        accountId: Int,
        rootName: String
    ): String? {
        val preferenceStore =
            ((repository as BackupRepository).localDataSource as BackupLocalDataSource).preferenceStore
        val rootFileId = preferenceStore.preferences.getString("key_backup_root_file_id", null)
        if (rootFileId != null) {
            return rootFileId
        }

        val result = repository.createBackupFolder(accessToken, domain, accountId, rootName)
        if (result is Success) {
            return (result.data as CreateBackupFolderEntity?)?.backupFolder?.id
        }

        return null
    }

    /**
     * Only the second element of mediaTypes picks the media folder, so a list with fewer than two
     * entries throws IndexOutOfBoundsException. Each branch writes its chosen name back to
     * preferences, so later calls outside the mobile backup folder reuse it, while calls inside it
     * overwrite it. For example, root "/Backup", types [_, "images"] and the photos name "Photos"
     * yield "/Backup/Photos/yyyy/MM" for the file's month. An unknown type adds no media folder.
     */
    suspend fun buildBackupPath(
        fileModifiedTime: Long,
        mediaTypes: List<String>,
        backupRootPath: String,
        photosFolderName: String,
        videosFolderName: String,
        audioFolderName: String,
        documentsFolderName: String
    ): String {
        val targetFolder: String?
        val isMobileBackupFolder = repository.isMobileBackupFolder()
        val preferences =
            ((repository as BackupRepository).localDataSource as BackupLocalDataSource).preferenceStore.preferences
        // Outside the mobile backup folder a previously stored directory name takes precedence
        when (mediaTypes[1]) {
            "images" -> {
                var photoDirectory = photosFolderName
                if (!isMobileBackupFolder) {
                    preferences.getString("BackupPhotoDirectory", null)?.let { photoDirectory = it }
                }
                preferences.putPreference("BackupPhotoDirectory", photoDirectory)
                targetFolder = photoDirectory
            }

            "video" -> {
                var videoDirectory = videosFolderName
                if (!isMobileBackupFolder) {
                    preferences.getString("BackupVideoDirectory", null)?.let { videoDirectory = it }
                }
                preferences.putPreference("BackupVideoDirectory", videoDirectory)
                targetFolder = videoDirectory
            }

            "audio" -> {
                var audioDirectory = audioFolderName
                if (!isMobileBackupFolder) {
                    preferences.getString("BackupAudioDirectory", null)?.let { audioDirectory = it }
                }
                preferences.putPreference("BackupAudioDirectory", audioDirectory)
                targetFolder = audioDirectory
            }

            "file" -> {
                var documentDirectory = documentsFolderName
                if (!isMobileBackupFolder) {
                    preferences.getString("BackupDocumentDirectory", null)?.let { documentDirectory = it }
                }
                preferences.putPreference("BackupDocumentDirectory", documentDirectory)
                targetFolder = documentDirectory
            }

            else -> targetFolder = null
        }


        var dateFolder: String? = null
        try {
            // The formatter uses the default locale and time zone. Format.format accepts the Long
            // as epoch milliseconds. If formatting throws, dateFolder stays null and the path ends
            // at the media folder.
            val formatter = SimpleDateFormat("yyyy/MM")
            dateFolder = formatter.format(fileModifiedTime)
        } catch (_: Exception) {
        }

        val backupPathBuilder = StringBuilder(backupRootPath)
        if (targetFolder != null) {
            backupPathBuilder.append("/").append(targetFolder)
        }
        if (dateFolder != null) {
            backupPathBuilder.append("/").append(dateFolder)
        }
        return backupPathBuilder.toString()
    }

    /**
     * Builds the list of backup choices from permissions and storage. On API 33 and above, the
     * three read-media permissions decide: all three plus all-files access give ALL_FILES_MEDIA,
     * all three alone give ALL_MEDIA, and otherwise each granted type is added on its own. The
     * list is returned as a Serializable, which works because mutableListOf produces an ArrayList.
     */
    suspend fun getBackupMediaTypes(): Serializable {
        val validMediaTypes = mutableListOf<MediaType>()
        val hasReadStoragePermission = hasStoragePermission()

        val context = (backupGateway as BackupScheduler).context

        when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> {
                val isPhotosGranted =
                    ContextCompat.checkSelfPermission(
                        context,
                        ReadMediaImagesPermission.Instance.permissionName
                    ) == PackageManager.PERMISSION_GRANTED
                val isVideosGranted =
                    ContextCompat.checkSelfPermission(
                        context,
                        ReadMediaVideoPermission.Instance.permissionName
                    ) == PackageManager.PERMISSION_GRANTED
                val isAudiosGranted =
                    ContextCompat.checkSelfPermission(
                        context,
                        ReadMediaAudioPermission.Instance.permissionName
                    ) == PackageManager.PERMISSION_GRANTED

                val hasReadMediaPermissions = isPhotosGranted && isVideosGranted && isAudiosGranted

                if (ContextProvider.hasAllFilesAccess() && hasReadMediaPermissions) {
                    validMediaTypes.add(MediaType.ALL_FILES_MEDIA)
                } else if (hasReadMediaPermissions) {
                    validMediaTypes.add(MediaType.ALL_MEDIA)
                } else {
                    if (isPhotosGranted) {
                        validMediaTypes.add(MediaType.PHOTOS)
                    }
                    if (isVideosGranted) {
                        validMediaTypes.add(MediaType.VIDEOS)
                    }
                    if (isAudiosGranted) {
                        validMediaTypes.add(MediaType.AUDIOS)
                    }
                }
                // FILES is matched by title resource rather than by identity, so any entry that
                // shares its title counts as already present.
                val hasDocumentsFilesOrFolders = validMediaTypes.any {
                    it.titleRes == MediaType.FILES.titleRes
                }
                // Inserts FILES at the front. For example, with only photos granted plus all-files
                // access, the result is [FILES, PHOTOS].
                if (!hasDocumentsFilesOrFolders && ContextProvider.hasAllFilesAccess()) {
                    validMediaTypes.add(0, MediaType.FILES)
                }
            }


            else -> {
                val hasSecondaryExternalStorage =
                    ContextProvider.getExternalMediaDirs(context).isNotEmpty()
                // On Q and below, "all files" means the legacy storage permission plus at least
                // one external media dir. Above Q it is ContextProvider's all-files check. On Q
                // and below this value already requires external media dirs, so the FILES-only
                // branch below can only be reached above Q. With neither condition met, the list
                // stays empty.
                val hasAllFilesAccess = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    hasReadStoragePermission && hasSecondaryExternalStorage
                } else {
                    ContextProvider.hasAllFilesAccess()
                }
                if (hasAllFilesAccess && hasSecondaryExternalStorage) {
                    validMediaTypes.add(MediaType.ALL_FILES_MEDIA)
                } else if (hasSecondaryExternalStorage) {
                    validMediaTypes.add(MediaType.ALL_MEDIA)
                } else if (hasAllFilesAccess) {
                    validMediaTypes.add(MediaType.FILES)
                }
            }
        }
        return validMediaTypes as Serializable
    }

    /**
     * Loads the settings on the IO dispatcher, then disables and saves them on the caller's
     * dispatcher. Null settings skip the save, but work under both tags is still cancelled. Unlike
     * cancelBackupRun, this leaves the stored work id as it is.
     */
    suspend fun cancelBackups() {
        val backupSettings = withContext(Dispatchers.IO) { backupGateway.getBackupSettings() }
        backupSettings?.enabled = false
        backupSettings?.save()
        val scheduler = backupGateway as BackupScheduler
        scheduler.workManager.cancelAllWorkByTag("tag_manual_backup")
        scheduler.workManager.cancelAllWorkByTag("tag_auto_backup")
    }

    /**
     * A non-Success result, or a Success without data, is returned unchanged. On success the root
     * folder id is stored before the remote call, so it stays stored even if that call fails.
     */
    suspend fun initialiseBackupFolder(
        accessToken: String,
        domain: String,
        accountId: Int,
        title: String,
        customIntentReferrer: String
    ): Resource<*> {
        val result = repository.createBackupFolder(accessToken, domain, accountId, title)
        if (result !is Success) {
            return result
        }

        val createBackupFolderEntity = result.data as CreateBackupFolderEntity? ?: return result

        val preferenceStore =
            ((repository as BackupRepository).localDataSource as BackupLocalDataSource).preferenceStore

        preferenceStore.preferences.putPreference(
            "key_backup_root_file_id",
            createBackupFolderEntity.backupFolder?.id
        )

        // The folder-name and initialised values are written only the first time. Later calls keep
        // the first values.
        if (!preferenceStore.isMobileBackupInitialised()) {
            val backupFolderName = createBackupFolderEntity.isNewFolder
            preferenceStore.preferences.putPreference("key_mobile_backup_folder_name", backupFolderName)
            preferenceStore.preferences.putPreference("key_mobile_backup_initialised", true)
        }

        val backupFolderEntity = createBackupFolderEntity.backupFolder

        // When a folder exists, the remote data source's result replaces the creation result as
        // the return value.
        if (backupFolderEntity != null) {
            return ((repository as BackupRepository).remoteDataSource as BackupRemoteDataSource)
                .createBackupFolder(accessToken, backupFolderEntity, customIntentReferrer) as Resource<*>
        }

        return result
    }

    /**
     * From API R on, only isExternalStorageManager decides the result. Below R, both legacy
     * storage access and documents-storage access must hold. The documents check runs on the IO
     * dispatcher in every case.
     */
    suspend fun hasStoragePermission(): Boolean {
        val canAccessDocuments =
            withContext(Dispatchers.IO) { repository.canAccessDocumentsStorage() }
        val context = (backupGateway as BackupScheduler).context

        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Environment.isExternalStorageManager()
            ContextProvider.hasLegacyStorageAccess(context) && canAccessDocuments -> true
            else -> false
        }
    }

    /**
     * Loads the last run record and syncs the run table before choosing what to observe. For a
     * manual run, the UUID of the started work replaces the loaded record; if startManualBackup
     * returns null, the loaded record is kept.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun startBackupRun(isManualBackup: Boolean): Flow<BackupRunState?> {
        var backupRunEntity = withContext(Dispatchers.IO) {
            repository.getBackupRunEntity()
        }
        syncBackupState()
        // The 900 ms wait runs whether or not startManualBackup returned an id.
        if (isManualBackup) {
            val uuid = backupGateway.startManualBackup()
            if (uuid != null) {
                backupRunEntity = BackupRunEntity(uuid, 0L, BackupMode.MANUAL)
            }
            delay(900)
        } else {
            val lastBackupRun = backupRunEntity
            val isBackupRunning = withContext(Dispatchers.IO) {
                backupGateway.isWorkInProgress(lastBackupRun)
            }
            // No running work: fall back to the stored auto backup work request
            if (!isBackupRunning && backupRunEntity != null) {
                // Mutates the loaded record in place, so the returned flow pairs WorkInfo with
                // this replaced work id.
                backupRunEntity.backupWorkIdToObserve =
                    ((repository as BackupRepository).localDataSource as BackupLocalDataSource)
                        .preferenceStore.getAutoBackupWorkRequestId()
            }
        }
        val workRequestId = backupRunEntity?.backupWorkIdToObserve
        // With no work id, the flow emits a single null and completes, giving one BackupRunState
        // built from a null WorkInfo.
        val backupWorkFlow = if (workRequestId == null) {
            flow<WorkInfo?> { emit(null) }
        } else {
            (backupGateway as BackupScheduler).workManager.getWorkInfoByIdLiveData(workRequestId).asFlow()
                .mapLatest { workInfo -> workInfo }
        }
        // A finished run is shown with its record, which the run wrote at its end (a newer run may be recorded after it).
        return backupWorkFlow.mapLatest { workInfo ->
            val finished = if (workInfo?.state?.isFinished == true) withContext(Dispatchers.IO) { repository.getBackupRunEntity(workInfo.id) } else null
            BackupRunState.of(workInfo, finished ?: backupRunEntity)
        }
    }

    /**
     * Runs the run-table sync on the IO dispatcher. startBackupRun calls this after reading the
     * record, so that read comes before the sync.
     */
    suspend fun syncBackupState() {
        val backupRunDao =
            ((repository as BackupRepository).localDataSource as BackupLocalDataSource).backupRunDao
        withContext(Dispatchers.IO) {
            backupRunDao.syncBackupRuns()
        }
    }

    /**
     * Stores the given UUID, or null, as the auto backup work request id. The write runs on the
     * calling thread.
     */
    fun saveBackupWorkId(currentAccountId: UUID?) {
        ((repository as BackupRepository).localDataSource as BackupLocalDataSource).preferenceStore
            .setAutoBackupWorkRequestId(currentAccountId)
    }

    /**
     * Reads the stored auto backup work request id and writes the same value back.
     */
    suspend fun loadBackupWorkId() {
        val storedAutoBackupWorkRequestId =
            ((repository as BackupRepository).localDataSource as BackupLocalDataSource).preferenceStore
                .getAutoBackupWorkRequestId()
        saveBackupWorkId(storedAutoBackupWorkRequestId)
    }

    /**
     * Inserts a run record whose observed work id is accountId and whose backup type is
     * customIntentReferrer. Success yields the returned value as a Long. A failure or null data
     * yields 0, so callers cannot tell 0 apart from failure.
     */
    suspend fun createBackupRun(
        accountId: UUID,
        customIntentReferrer: String
    ):
            Long {
        val backupRunDto = BackupRunDTO(
            backupWorkIdToObserve = accountId,
            backupType = customIntentReferrer
        )
        val response = ((repository as BackupRepository).localDataSource as BackupLocalDataSource)
            .insertBackupRun(backupRunDto)
        return if (response is Success) response.data as Long? ?: 0L else 0L
    }

    /**
     * Saves the settings on the IO dispatcher. A periodic call then runs runAutoBackupCycle,
     * including its cancel and 900 ms wait, before scheduling. Null settings skip both the save
     * and the scheduling, but a periodic call still cycles.
     */
    suspend fun runBackupJob(any: BackupSettings?, isPeriodic: Boolean) {
        withContext(Dispatchers.IO) {
            any?.save()
        }
        if (isPeriodic) {
            runAutoBackupCycle()
        }
        if (any != null) {
            BackupWorkScheduler.scheduleBackup((backupGateway as BackupScheduler).context, any, true)
        }
    }

    /**
     * The base of the name a photo or video of the backup is uploaded under (before its extension):
     * the time it was taken, [fileTime], as yyyyMMdd_HHmmss. The file's [pathSegments], the account's
     * [token], [affiliateId] and [serverUrl] are what the upload step hands over with it.
     */
    fun uploadBackupFile(fileTime: Long, pathSegments: List<String>, token: String?, affiliateId: String?, serverUrl: String?): OperationResult =
        SuccessResult(SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US).format(fileTime))
}
