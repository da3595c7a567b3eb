package com.calrizo.backup.worker

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.brand.tabs.BrandedTitleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.withContext
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.backup2.runForFragment
import com.calrizo.backup.exception.BackupException
import logging.Logger
import app.backup.notification.BackupNotificationController
import notification.BackupNotifier
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
import app.backup2.BackupState as BackupResult
import app.sync.ScanWorker
import app.backup3.doWork as doWorkCoroutine
import app.backup3.StoreJobReferenceJob
import app.backup3.backupRunCoroutine
import app.backup3.cancelUploads

/**
 * A worker that performs a device backup operation by delegating the core logic
 * to a [ScanWorker].
 *
 * It runs as a foreground work and shows an ongoing notification while the backup is running.
 */
class BackupWorker(
  context: Context,
  workerParams: WorkerParameters,
) :
  CoroutineWorker(context, workerParams), KoinComponent {
  // The coroutine job that manages the backup operation.
  @JvmField var workerJob: Job? = null

  val backupNotifier: BackupNotifier by KoinJavaComponent.inject<BackupNotifier>(BackupNotifier::class.java)

  private val notificationController: BackupNotificationController by
    KoinJavaComponent.inject<BackupNotificationController>(BackupNotificationController::class.java)

  // The file scanner used by the worker.
  val scanWorker: ScanWorker = ScanWorker(applicationContext, id)

  /**
   * This scope is not a child of doWork's coroutine, so cancelling the work does not cancel jobs
   * launched here.
   */
  @JvmField val workerScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

  val notificationConfig: BrandedTitleProvider by
    KoinJavaComponent.inject<BrandedTitleProvider>(BrandedTitleProvider::class.java)

  /**
   * Consumes the whole [channel] and returns the last received result, or null if none was received.
   */
  suspend fun consumeWorkerResultChannel(channel: Channel<BackupResult>): BackupResult? {
    // Suspends until the channel is closed. An empty channel yields null, and with several results
    // only the last one is kept.
    var result: BackupResult? = null
    try {
      // consumeEach cancels the channel when it exits, whether normally or with an exception.
      channel.consumeEach { result = it }
    } catch (e: Exception) {
      // CancellationException is also an Exception, so cancellations are logged here before being
      // rethrown.
      Logger.error(e, "Exception caught at consumeWorkerResultChannel()")
      throw e
    }
    return result
  }

  /** The backup's notifications besides the ongoing one: their channel and the permission alert. */
  val notificationBuilder: BackupNotificationController
    get() = notificationController

  /** The scan worker, as the run's states, type and progress are read from it. */
  val progressReporter: ScanWorker
    get() = scanWorker

  /** Where the run and its progress are followed; see [workerScope]. */
  val backgroundScope: CoroutineScope
    get() = workerScope

  /** The scan worker's checks before a run (a blocked or a waiting backup). */
  suspend fun runBackup() = scanWorker.runBackup()

  /** Starts the sync run, whose states doWork consumes until it ends; its job is [workerJob]. */
  fun startRunWork() {
    workerJob = workerScope.launch { scanWorker.runSync() }
  }

  /**
   * Publishes the run's states and transfer ticks as the work's progress and its ongoing
   * notification (backupRunCoroutine), until the scope ends.
   */
  suspend fun observeProgress() = coroutineScope { backupRunCoroutine(this@BackupWorker) }

  /** Tells the user that the backup lacks the storage permissions. */
  fun alertMissingPermission() = notificationController.alertMissingPermission()

  /** Sends the run's final state to [results], then closes it. */
  suspend fun collectBackupStates(results: Channel<BackupResult>) {
    results.send(scanWorker.currentState)
    results.close()
  }

  /** The scan worker, as the run's uploads are stopped through it (see cancelUploads). */
  val indexLock: ScanWorker
    get() = scanWorker

  /** A run that ended with [error] (its stop or failure): the uploads stop and the state records why. */
  suspend fun handleWorkerException(error: Exception) = cancelUploads(this, error)

  /** Stops what is still running for this work in [workerScope] and takes the run's ongoing notification away. */
  fun cancelCleanup() {
    workerScope.coroutineContext.cancelChildren()
    notificationController.notificationManager.cancel(BackupNotificationController.PROGRESS_NOTIFICATION_ID)
  }

  /** The final state of a backup run: the last one sent before the channel closed, or null. */
  suspend fun awaitFinalState(channel: Channel<BackupResult>): BackupResult? = consumeWorkerResultChannel(channel)

  suspend fun storeJobReference() {
    withContext(Dispatchers.Default) { (StoreJobReferenceJob(this@BackupWorker, null) as suspend (CoroutineScope) -> Any?).invoke(this) }
  }

  override suspend fun doWork(): Result = withContext(Dispatchers.IO) { doWorkCoroutine() }

  override suspend fun getForegroundInfo(): ForegroundInfo = createForegroundInfo()

  /**
   * Creates the foreground service information required for long-running work.
   *
   * It displays an ongoing notification to the user while the backup is running.
   *
   * @return A [ForegroundInfo] object containing the notification ID, the notification itself and,
   * from Android 10, the data sync foreground service type.
   */
  fun createForegroundInfo(): ForegroundInfo {
    val sdkInt = Build.VERSION.SDK_INT
    val foregroundInfo: ForegroundInfo
    // API 29 is Android 10, the first release whose ForegroundInfo accepts a foreground service
    // type.
    if (29 <= sdkInt) {
      // Resolves the branding provider before the notification is built
      notificationConfig
      val builder = backupNotifier.createNotificationBuilder()
      // Shows the notification at once instead of allowing the platform's deferral of foreground
      // notifications.
      builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
      val notification = builder.build()
      // Both branches use the same notification id, so either one updates the same notification.
      // The type has to be one declared for the foreground service in the manifest.
      foregroundInfo = ForegroundInfo(2131427482, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    } else {
      // Resolves the branding provider before the notification is built
      notificationConfig
      val builder = backupNotifier.createNotificationBuilder()
      builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
      val notification = builder.build()
      foregroundInfo = ForegroundInfo(2131427482, notification)
    }
    return foregroundInfo
  }

  companion object
}
