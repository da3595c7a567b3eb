/*
 * Top-level helpers drive device backups: they read backup settings from the account session,
 * track battery-optimisation state in BackupPreferences, schedule or cancel a 12-hour periodic
 * WorkManager job, and create the remote backup folder. A null settings result stops every flow
 * that loads them. The lazily injected preferences object is the shared store that the battery
 * helpers, scheduling, start checks and folder creation read or write. Starting a backup goes
 * through shouldStartAutoBackup, which checks settings, permission and running work before
 * startBackupWork enqueues.
 */
package app.backup2

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.workDataOf
import authenticator.AccountSessionManager
import androidx.work.WorkManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import androidx.fragment.app.FragmentActivity
import app.backup4.BackupPreferences
import app.files.ui.putPreferenceValue
import app.files.ui.isBatteryOptimizationIgnored
import app.files.ui.CacheMode
import app.permission.PermissionHelper
import app.brand.tabs.BrandedTitleProvider as ResourceProvider
import com.calrizo.backup.worker.BackupWorker
import com.calrizo.communication.BackupFolderResult
import com.calrizo.communication.CommunicationClient
import com.calrizo.objects.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Returns null when the session manager has no backup settings; every caller here treats null as a
 * reason to stop.
 */
suspend fun loadBackupSettings(context: Context): BackupSettings? {
    return AccountSessionManager.getInstance(context).getBackupSettings(context)
}

/**
 * Runs the job on the IO dispatcher and returns whatever run produces.
 */
suspend fun runBackupJob(job: BackupJob) = withContext(Dispatchers.IO) { job.run() }

suspend fun isBackupRunning(context: Context, tag: String): Boolean {
    // Only manual and automatic backups are looked up; any other tag maps to NONE
    val mode = when (BackupMode.fromTag(tag).ordinal) {
        0 -> BackupMode.MANUAL
        1 -> BackupMode.AUTO
        else -> BackupMode.NONE
    }
    return withContext(Dispatchers.Default) { isBackupWorkRunning(context, mode) }
}

fun Context.isBatteryLow(): Boolean {
    // Low means the value of BatteryManager property 4 is below 10, so 9 counts as low and 10 does
    // not; the cast throws if the service lookup returns null.
    return (getSystemService("batterymanager") as BatteryManager).getIntProperty(4) < 10
}

/**
 * The data URI comes from a string resource formatted with the package name as its only argument,
 * and that package is taken from the injected provider's context, not from a caller's.
 */
fun createBatteryOptimisationIntent(): Intent {
    var intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
    val strArr = arrayOfNulls<Any>(1)
    strArr[0] = resourceProvider.context.packageName
    intent.setData(Uri.parse(resourceProvider.getFormattedStringResource(2132083016, strArr)))
    return intent
}

suspend fun optimiseBatteryIfNeeded(context: Context, hasPermission: Boolean): Boolean {
    if (loadBackupSettings(context) == null) {
        return false
    } else {
        return setBatteryOptimised(context, hasPermission)
    }
}

/**
 * Missing or disabled settings give false; otherwise the result says whether the current mode is
 * OPTIMISED, filtered by the saved flag and last saved state below.
 */
suspend fun setBatteryOptimised(context: Context, hasPermission: Boolean): Boolean {
    val settings = loadBackupSettings(context) ?: return false
    if (!settings.enabled) return false

    val mode = CacheMode.resolveMode(isBatteryOptimizationIgnored(context))

    // With permission, the saved state and the flag are cleared, so a later call without
    // permission falls through to the plain mode check at the end.
    if (hasPermission) {
        preferences.lastSavedBatteryState = null
        putPreferenceValue(preferences.prefs, "key_has_optimised_battery optimisation", false)
        return mode == CacheMode.OPTIMISED
    }

    // Typed preference read: the getter is chosen by the requested value type
    val optimisedType: KClass<*> = Boolean::class
    val prefs = preferences.prefs
    // The type is fixed to Boolean, so only the getBoolean branch runs, and a missing key reads as
    // false.
    val hasOptimisedBattery: Boolean? = when (optimisedType) {
        String::class -> prefs.getString("key_has_optimised_battery optimisation", null) as Boolean?
        Int::class -> prefs.getInt("key_has_optimised_battery optimisation", -1) as Boolean?
        Boolean::class -> prefs.getBoolean("key_has_optimised_battery optimisation", false)
        Float::class -> prefs.getFloat("key_has_optimised_battery optimisation", -1.0f) as Boolean?
        Long::class -> prefs.getLong("key_has_optimised_battery optimisation", -1L) as Boolean?
        else -> throw UnsupportedOperationException("Not yet implemented")
    }

    // Example: flag true and nothing saved, so lastState falls back to OPTIMISED; a current
    // OPTIMISED mode returns false, and any other mode is saved and also returns false. True only
    // comes from a change into OPTIMISED from a saved non-OPTIMISED name.
    return if (hasOptimisedBattery ?: false) {
        val savedStateType: KClass<*> = String::class
        val statePrefs = preferences.prefs
        val savedState: String? = when (savedStateType) {
            String::class -> statePrefs.getString("key_last_saved_battery_state", null)
            Int::class -> statePrefs.getInt("key_last_saved_battery_state", -1) as String?
            Boolean::class -> statePrefs.getBoolean("key_last_saved_battery_state", false) as String?
            Float::class -> statePrefs.getFloat("key_last_saved_battery_state", -1.0f) as String?
            Long::class -> statePrefs.getLong("key_last_saved_battery_state", -1L) as String?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // The saved string is matched against enum names; a missing or unknown name counts as
        // OPTIMISED.
        val lastState = CacheMode.entries.firstOrNull { it.name == savedState } ?: CacheMode.OPTIMISED

        // Saving the new mode means the next call with the same mode takes the false branch.
        if (lastState != mode) {
            preferences.lastSavedBatteryState = mode
            mode == CacheMode.OPTIMISED
        } else {
            false
        }
    } else {
        // Without the flag nothing is compared, and the current mode alone decides.
        mode == CacheMode.OPTIMISED
    }
}

/**
 * True only when settings exist, backup is enabled and the PermissionHelper permission is not
 * granted; 0 is PackageManager.PERMISSION_GRANTED.
 */
suspend fun isIgnoringBatteryOptimisation(context: Context): Boolean {
    if (loadBackupSettings(context) == null) {
        return false
    }
    val settings = loadBackupSettings(context) ?: return false
    val enabled = settings.enabled
    val hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(context, PermissionHelper.getPermissionForCurrentSdk().permissionName) == 0
    return !(!enabled || hasPermission)
}

/**
 * Cancels every work item tagged tag_auto_backup, which includes the periodic request built by
 * scheduleAutoBackup.
 */
fun Context.cancelAutoBackupWork() {
    WorkManager.getInstance(this).cancelAllWorkByTag("tag_auto_backup")
}

fun Context.scheduleAutoBackup(backupSettings: BackupSettings, requiresCharging: Boolean) {
    // Allowing mobile data accepts any connected network; otherwise only unmetered networks
    // satisfy the constraint.
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(if (backupSettings.useMobileData) NetworkType.CONNECTED else NetworkType.UNMETERED)
        .build()
    val backupType = "key_type_of_backup" to "AUTO"
    // The pair is the input's key and value: the worker reads the backup type under this key.
    val inputData = workDataOf(backupType)

    // 12 hours is both the repeat interval and the initial delay, so the first run comes no
    // earlier than 12 hours after scheduling.
    val backupTimeMillis = TimeUnit.HOURS.toMillis(12)
    val request = PeriodicWorkRequestBuilder<BackupWorker>(
        backupTimeMillis,
        TimeUnit.MILLISECONDS
    ).apply {
        setConstraints(constraints)
        setInputData(inputData)
        setInitialDelay(backupTimeMillis, TimeUnit.MILLISECONDS)
        addTag("tag_auto_backup")
    }.build()
    preferences.autoBackupWorkRequestId = request.id

    // UPDATE applies this request's spec to existing work named backup_bg_task; KEEP leaves
    // existing work untouched and drops this request, so the id saved above then names a request
    // that was not enqueued.
    val policy = if (requiresCharging) ExistingPeriodicWorkPolicy.UPDATE else ExistingPeriodicWorkPolicy.KEEP
    WorkManager.getInstance(this).enqueueUniquePeriodicWork("backup_bg_task", policy,
        request
    )

    val alarmManager =
        getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val alarmIntent = Intent("com.calrizo.action.START_BACKUP").apply {
        setPackage(packageName)
    }
    // AlarmManager cancels alarms whose pending intent matches this action, package and request
    // code 0.
    val pendingIntent =
        PendingIntent.getService(this, 0, alarmIntent, 201326592)
    // Any failure to cancel is logged and swallowed, so the scheduling above stays in place.
    try {
        alarmManager.cancel(pendingIntent)
    } catch (e: Exception) {
        timber.log.Timber.e(e, "Failed to cancel legacy auto backup")
    }
}

/**
 * Missing or disabled settings just return. Each other blocking case sets BackupWaitingToSchedule
 * to true and returns: permission not granted, a manual backup running, or an automatic one
 * running. Work starts with forceRefresh true only when all checks pass.
 */
suspend fun Context.shouldStartAutoBackup() {
    if (loadBackupSettings(this) == null) return
    val settings = loadBackupSettings(this) ?: return
    val hasStorage = settings.enabled
    val hasNotificationPermission =
        androidx.core.content.ContextCompat.checkSelfPermission(this, PermissionHelper.getPermissionForCurrentSdk().permissionName) == 0
    if (!hasStorage) return
    if (!hasNotificationPermission) {
        putPreferenceValue(
            preferences.prefs,
            "BackupWaitingToSchedule",
            true
        )
        return
    }
    val manualBackupRunning = withContext(Dispatchers.Default) {
        isBackupWorkRunning(this@shouldStartAutoBackup, BackupMode.MANUAL)
    }
    if (manualBackupRunning) {
        putPreferenceValue(
            preferences.prefs,
            "BackupWaitingToSchedule",
            true
        )
        return
    }
    val backupWorkerRunning = withContext(Dispatchers.Default) {
        isBackupWorkRunning(this@shouldStartAutoBackup, BackupMode.AUTO)
    }
    if (backupWorkerRunning) {
        putPreferenceValue(
            preferences.prefs,
            "BackupWaitingToSchedule",
            true
        )
        return
    }
    startBackupWork(true)
}

/**
 * Enqueues on the Default dispatcher, passing forceRefresh and a fixed false to enqueueBackup.
 */
suspend fun Context.startBackupWork(forceRefresh: Boolean = false) {
    withContext(Dispatchers.Default) {
        enqueueBackup(this@startBackupWork, forceRefresh, false)
    }
}

/**
 * Resolved from Koin on first access and shared by every function here that reads or writes backup
 * preferences.
 */
val preferences: BackupPreferences by org.koin.java.KoinJavaComponent.inject(BackupPreferences::class.java)

private val resourceProvider: ResourceProvider by org.koin.java.KoinJavaComponent.inject(ResourceProvider::class.java)

/**
 * Counts failures across calls. A success resets the count to 0.
 */
private var failedAttempts = 0

/**
 * Retries by calling itself; the counter is top-level, so any overlapping call sees and changes
 * the same count.
 */
@Throws(IOException::class)
fun FragmentActivity.createBackupFolder(communicator: CommunicationClient): File {
    val result: BackupFolderResult
    val backupFolder: File
    try {
        // push the backup folder to the API
        val folderName = getString(2132083114)
        result = communicator.createMobileBackup(folderName)

    } catch (ex: IOException) {
        // Allows one retry. Fail then fail throws an IOException and resets to 0. Fail then
        // succeed returns with the count reset to 0.
        failedAttempts++
        if (failedAttempts < 2)
            return createBackupFolder(communicator)
        else {
            failedAttempts = 0
            throw IOException("Failed to create backup folder")
        }
    }
    failedAttempts = 0
    // Only the first success stores result.created as the folder name and sets the initialised
    // flag; later successes leave the stored name unchanged.
    if (!preferences.isMobileBackupInitialised()) {
        // update the mobile backup folder name
        putPreferenceValue(
            preferences.prefs,
            "key_mobile_backup_folder_name",
            result.created
        )
        // mark the mobile backup as initialised
        putPreferenceValue(
            preferences.prefs,
            "key_mobile_backup_initialised",
            true
        )
    }
    backupFolder = result.backupFolder

    return backupFolder
}
