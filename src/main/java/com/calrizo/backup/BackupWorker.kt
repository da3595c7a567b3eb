/*
 * Runs one backup as a WorkManager job and keeps its notifications and reported progress in step
 * with the backup as it moves. doWork turns away a second run of the same backup type, then checks
 * the signed-in account, the settings and notification permission before handing off to BackupWork
 * and a FileUploader on the IO dispatcher. Both of those report back through one
 * WorDataChangeListener, which updates progress and posts notifications based on the shared
 * backupState. Exceptions become a failure result with an error in backupState. The finally block
 * reschedules auto backup when that is flagged and releases BackupWork's resources.
 */
package com.calrizo.backup

import analytics.Analytics
import analytics.clean
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import auth.AuthManager
import backupwork.BackupState
import backupwork.BackupWork
import backupwork.FileUploader
import backupwork.Settings
import com.calrizo.exceptions.BackupCancelledException
import com.calrizo.exceptions.BackupFailedException
import com.calrizo.quarovex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.isNetworkAvailable
import notification.ForegroundNotification
import notificationhelper.NotificationHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.BackupPreferences
import utils.BackupListener
import utils.buildOutputData
import utils.buildPendingIntent
import utils.cancelBackupNotifications
import utils.isBackupRunning
import utils.isBatteryLow
import utils.isNotificationPermitted
import utils.notificationIds
import utils.scheduleAutoBackup
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * Dependencies are injected through Koin, while the account, settings and BackupWork are only
 * created once doWork has passed its first checks.
 */
class BackupWorker(private val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams), KoinComponent {
  /**
   * Set only by createForegroundInfo; the listener's state 2 branch reads it, so foreground info
   * must be built before progress arrives or the lateinit access throws.
   */
  private lateinit var foregroundNotification: ForegroundNotification

  private val backupPreferences by inject<BackupPreferences>()
  private val notificationHelper by inject<NotificationHelper>()
  private val analytics by inject<Analytics>()
  private val workManager by inject<WorkManager>()

  private var settings: Settings? = null
  private lateinit var authManager: AuthManager
  private lateinit var backupWork: BackupWork

  private var notificationManager: NotificationManager? = null
  /**
   * The one state object shared by this worker, BackupWork and the uploader; every output data and
   * notification is built from it.
   */
  private var backupState = BackupState()

  override suspend fun doWork(): Result {
    var backupType = BackupType.NONE.name
    var isDuplicate = false
    return try {
      Log.i(TAG, "Worker starting...")
      backupType = inputData.getString("key_type_of_backup") ?: BackupType.NONE.name
      Log.i(TAG, "Backup type is $backupType")

      // A duplicate run returns at once without touching the stored backup id, and isDuplicate
      // stops the finally block from clearing the id that the other run still owns.
      if (!isBackupRunning(backupType)) {
        backupPreferences.setBackupId(id)
        backupState.state = 7
        // Progress is published before anything else can fail, so observers see that this run has
        // started.
        setProgress(buildOutputData(backupState))
      } else {
        Log.i(TAG, "Backup already running")
        isDuplicate = true
        return Result.failure()
      }

      // Must run before authManager, settings or notificationManager are used below.
      initDependencies()

      // No signed-in account: report the failure through the output data
      if (authManager.authState.account == null) {
        backupState.state = 3
        backupState.subState = 91
        backupPreferences.setBackupId(null)
        return Result.failure(buildOutputData(backupState))
      }

      val currentSettings = settings
      // Missing settings, automatic backup being off and a denied permission all fail with empty
      // output, unlike the account case above.
      if (currentSettings == null) {
        return Result.failure()
      }

      if (!currentSettings.automaticBackupFlag) {
        return Result.failure()
      }

      val permissionResult = checkPermissionState()
      if (permissionResult !is Result.Success) {
        return permissionResult
      }

      // backupWork is assigned inside this block so the catch and cleanup code can use
      // isInitialized to tell whether the backup got as far as being created.
      val isSuccess = withContext(Dispatchers.IO) {
        backupWork = BackupWork(
            applicationContext,
            authManager.authState.account,
            backupState,
            currentSettings.deviceName,
            id,
            backupType
        )
        // The same listener is added to both BackupWork and the uploader, so each of them drives
        // progress and notifications the same way.
        val listener = WorDataChangeListener()
        backupWork.listeners.add(listener)
        // A database reference is taken before the run starts, and completeCleanup closes the
        // database afterwards.
        backupWork.database.acquireReference()
        backupWork.uploader = FileUploader(
            backupWork.context,
            backupWork.database,
            backupWork.backupState,
            backupWork.contentValues,
            backupWork.client,
            backupWork.backupType
        ).also { it.listeners.add(listener) }
        return@withContext backupWork.run()
      }

      if (isSuccess) {
        Result.success(buildOutputData(backupState))
      } else {
        Result.failure()
      }
    } catch (e: Exception) {
      cancelBackupNotifications(context)
      when (e) {
        is BackupCancelledException -> {
          if (::backupWork.isInitialized) {
            backupWork.cancelled(e)
            notifyStatusChange()
          }
        }
        is BackupFailedException -> {
          if (::backupWork.isInitialized) {
            backupWork.failed(e)
            notifyStatusChange()
          }
        }
        is CancellationException -> {
          if (::backupWork.isInitialized) backupWork.cancelledByUser()
          // When stopping without finishing backup, check if cancelled due to weak network
          // or low battery and change Workdata status accordingly
          when {
            !isNetworkAvailable(applicationContext) -> {
              backupState.state = 5
              backupState.error = context.getString(R.string.lost_connection_to_network)
              backupState.errorResId = R.string.lost_connection_to_network
            }
            isBatteryLow(context) -> {
              backupState.state = 6
              backupState.error = context.getString(R.string.device_battery_is_low_short)
              backupState.errorResId = R.string.device_battery_is_low_short
            }
            else -> {
              backupState.state = 6
              backupState.error = context.getString(R.string.backup_cancelled_by_user)
              backupState.errorResId = R.string.backup_cancelled_by_user
            }
          }
          // An interrupted auto backup schedules itself again so it is not lost.
          if (backupType == BackupType.AUTO.name) {
            context.scheduleAutoBackup(true)
            Log.i(TAG, "check auto backup id after schedule backup " +
                "when cancelled = ${backupPreferences.getPendingBackupId()}")
          }
        }
        else -> {
          backupState.state = 5
          backupState.error = context.getString(R.string.service_connect_fail_generic)
          backupState.errorResId = R.string.service_connect_fail_generic
          // The generic failure is only posted when the network is up.
          if (isNetworkAvailable(context)) {
            notifyStatusChange()
          }
        }
      }
      backupPreferences.setBackupId(backupPreferences.getPendingBackupId())
      Result.failure(buildOutputData(backupState))
    } finally {
      // if worker was started within auto backup type from auto backup worker
      // and process is done with this instance we need to make sure to schedule
      // a new auto backup instance
      if (backupPreferences.getUpdateSchedule()){
        applicationContext.scheduleAutoBackup(true)
        backupPreferences.updateSchedule(false)
      }
      // Cleanup when stopping
      if (isStopped) {
        Log.i(TAG, "Worker stopped")
        cancelBackupNotifications(context)
        // cleanup job will be canceled with worker, therefore execute on another CoroutineScope
        completeCleanupWhenCancelled()
      } else {
        if (!isDuplicate) backupPreferences.setBackupId(null)
        completeCleanup()
      }
    }
  }

  /**
   * Builds the foreground notification and also tries to promote the worker; a failure there is
   * logged and the info is still returned.
   */
  override suspend fun getForegroundInfo(): ForegroundInfo {
    val info = createForegroundInfo()
    try {
      setForeground(info)
    } catch (e: Exception) {
      Log.i(TAG, "Failed to set foreground info on Backup worker", e)
    }
    return info
  }

  /**
   * Waits for BackupWork to finish before it clears the content values and closes the database; if
   * no BackupWork was created, nothing happens.
   */
  private suspend fun completeCleanup() {
    if (::backupWork.isInitialized) {
      backupWork.waitForCompletion()
      backupWork.contentValues.clear()
      backupWork.database.close()
    }
  }

  /**
   * Uses a new IO scope that the worker's cancellation does not reach, and logs any cleanup error
   * instead of throwing it.
   */
  private fun completeCleanupWhenCancelled() {
    CoroutineScope(Dispatchers.IO).launch {
      val job = async {
        try {
          completeCleanup()
        } catch (e: Exception) {
          Log.i(TAG, "Backup cleanup failed")
        }
      }
      job.await()
    }
  }

  private fun createForegroundInfo(): ForegroundInfo {
    // The cancel intent stops this work by its id; the content intent opens the backup status
    // screen with the same id as an extra.
    val cancelIntent = workManager.createCancelPendingIntent(id)
    // Create intent for launching the application UI.
    val context = applicationContext
    val uuid = id
    val params = "key_currently_active_backup_id" to uuid
    val intent = Intent("com.calrizo.action.OPEN_BACKUP_STATUS").apply {
      addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
      `package` = context.packageName
      this.putExtras(bundleOf(params))
    }
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

    foregroundNotification = ForegroundNotification(context, pendingIntent, cancelIntent)
    val notification = foregroundNotification.build()
    // From Android Q on, the foreground info also declares the data sync service type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ForegroundInfo(R.id.foreground_backup_notification, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    } else {
      ForegroundInfo(R.id.foreground_backup_notification, notification)
    }
  }

  private fun initDependencies() {
    // Fills notificationManager, authManager and settings, which the checks in doWork read right
    // after this call.
    notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    authManager = AuthManager.getInstance(applicationContext)
    settings = authManager.getSettings(applicationContext)
  }

  /**
   * Send update notification with new data
   */
  private fun notifyStatusChange() {
    Log.i(TAG, "notifyStatusChange notificationamanager = $notificationManager")
    notificationManager?.let {
      val statusNotification = ForegroundNotification(context, context.buildPendingIntent())
      statusNotification.update(backupState)
      Objects.requireNonNull(notificationIds())
      it.notify(R.id.backup_notification, statusNotification.build())
    }
  }

  /**
   * Checks the state of notification permissions. If automatic backup is on and
   * notification permissions are granted we return success().
   *
   * @return success() when the backup may proceed, failure() otherwise
   */
  @SuppressLint("RestrictedApi")
  private fun checkPermissionState(): Result {
    val appContext = applicationContext
    val notificationPermissionGranted = isNotificationPermitted(appContext)
    return if (settings?.automaticBackupFlag == true && notificationPermissionGranted) {
      Result.success()
    } else {
      // Notify user that notifications are not enabled
      if (!notificationPermissionGranted) {
        notificationManager?.let {
          // A channel is created only on Android O and above; older versions get an empty channel
          // id.
          val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ForegroundNotification.createChannel(appContext)
          } else ""
          val notification = NotificationCompat.Builder(appContext, channelId).apply {
            setContentTitle(appContext.getString(R.string.mobileBackup_notification_permDeniedTitle))
            setStyle(NotificationCompat.BigTextStyle().bigText(appContext.getString(R.string.mobileBackup_notification_permDeniedContent)))
            setSmallIcon(R.drawable.stat_music)
            setOnlyAlertOnce(true)
            setVibrate(longArrayOf(0L, 0L))
            setSound(null)
            setContentIntent(appContext.buildPendingIntent())
            setAutoCancel(true)
          }.build()

          Objects.requireNonNull(notificationIds())
          it.notify(R.id.backup_notification, notification)
        }
      }
      Result.failure()
    }
  }

  /**
   * Gets every state change from BackupWork and the uploader, and its state codes select the
   * foreground, progress or status notification.
   */
  inner class WorDataChangeListener : BackupListener {
    override suspend fun onWorkDataChanged(data: Data, state: BackupState) {
      // Throwing here ends backupWork.run, and the exception reaches doWork's
      // CancellationException branch.
      if (isStopped) {
        throw CancellationException()
      }

      when (state.state) {
        // Clears any earlier backup notifications and promotes the worker to the foreground, which
        // also sets foregroundNotification.
        1 -> {
          val appContext = applicationContext
          cancelBackupNotifications(appContext)
          setForeground(createForegroundInfo())
        }
        2 -> {
          if (isStopped) return
          setProgress(buildOutputData(state))
          foregroundNotification.update(state)

          // When notification permission is missing, the updated foreground notification is also
          // posted directly.
          if (foregroundNotification.notificationPermissionMissing) {
            notificationManager?.let {
              Objects.requireNonNull(notificationHelper)
              it.notify(R.id.foreground_backup_notification, foregroundNotification.build())
            }
          }
        }
        4 -> {
          // If all items are not uploaded yet, notify change
          if (state.totalItems > 0 && !isStopped) {
            notifyStatusChange()
          }
        }
        5, 6 -> {
          when (state.subState) {
            // For subState 11, clean is called with analytics instead of posting a status
            // notification.
            11 -> clean(context, analytics, "OSNoteSuspension")
            else -> notifyStatusChange()
          }
        }
        else -> return
      }
    }
  }

  companion object {
    private const val TAG = "BackupWorker"
    const val defaultCode = 0
  }
}
