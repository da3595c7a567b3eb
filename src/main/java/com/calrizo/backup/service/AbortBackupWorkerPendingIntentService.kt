/*
 * Receives backup abort requests: a start command whose action is ACTION_ABORT launches
 * abortBackup on the Default dispatcher, any other or null intent is ignored, and onBind returns
 * the lazily built binder.
 */
package com.calrizo.backup.service

import app.backup8.abortBackup
import abortservice.AbortBinder
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.backup7.BackupObserver
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Service that handles abort requests of the backup process.
 */
class AbortBackupWorkerPendingIntentService : Service() {

  val backupRepository: BackupObserver by KoinJavaComponent.inject(BackupObserver::class.java)

  /**
   * A replay of 1 keeps the latest request for new subscribers, and there is one extra buffer
   * slot; once slow subscribers have filled both, emit suspends.
   */
  val abortRequests = MutableSharedFlow<Unit>(1, 1, BufferOverflow.SUSPEND)
  val abortFlow = abortRequests.asSharedFlow()

  val binder by lazy(AbortBinderFactory(this))

  override fun onBind(intent: Intent?): IBinder? = binder as AbortBinder

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    if (intent?.action == ACTION_ABORT) {
      CoroutineScope(Dispatchers.Default).launch { abortBackup(this@AbortBackupWorkerPendingIntentService) }
    }
    // With START_NOT_STICKY, the system does not recreate the service after killing it unless new
    // start intents are pending.
    return START_NOT_STICKY
  }

  companion object {
    const val ACTION_ABORT = "com.calrizo.ACTION_ABORT_BACKUP_WORKER"
    const val DEFAULT_FLAGS = 0
  }
}
