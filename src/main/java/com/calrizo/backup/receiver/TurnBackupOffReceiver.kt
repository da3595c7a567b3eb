package com.calrizo.backup.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import backupcontrol.BackupNotificationController
import backupreceivers.TurnBackupOffCoroutine
import app.backup7.BackupObserver
import com.bumptech.glide.d_2
import extensions.runAsyncInBroadcast
import kotlinx.coroutines.Dispatchers

/**
 * This receiver handles the command that turns backup off.
 */
class TurnBackupOffReceiver : BroadcastReceiver() {

  val backupSettings: BackupObserver by d_2.B(BackupObserver::class.java)
  val backupController: BackupNotificationController by d_2.B(BackupNotificationController::class.java)

  override fun onReceive(context: Context?, intent: Intent?) {
    // Only the intent and this receiver are passed to the coroutine, not the context; the work
    // runs on Dispatchers.IO.
    runAsyncInBroadcast(Dispatchers.IO, TurnBackupOffCoroutine(intent, this, null))
  }

  companion object
}
