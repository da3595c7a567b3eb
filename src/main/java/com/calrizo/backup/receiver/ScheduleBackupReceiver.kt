/*
 * Runs ScheduleBackupCoroutine, built from the context, the intent and this receiver, through
 * runAsyncInBroadcast on the IO dispatcher.
 */
package com.calrizo.backup.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import backupreceivers.ScheduleBackupCoroutine
import backupreceivers.SchedulerInjection
import app.files.ui.runAsyncInBroadcast
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent

/**
 * Receiver that schedules a backup.
 */
class ScheduleBackupReceiver : BroadcastReceiver(), KoinComponent {

  /**
   * SYNCHRONIZED makes the SchedulerInjection initializer run at most once, even when several
   * threads read scheduler for the first time at once.
   */
  val scheduler by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SchedulerInjection(this, null, null))

  override fun onReceive(context: Context?, intent: Intent?) {
    runAsyncInBroadcast(this, Dispatchers.IO) { ScheduleBackupCoroutine(context, intent, this@ScheduleBackupReceiver, null)(this) }
  }

  companion object
}
