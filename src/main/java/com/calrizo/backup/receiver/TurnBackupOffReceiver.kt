/*
 * Handles the turn-backup-off broadcast: runAsyncInBroadcast gets the IO dispatcher and a block
 * that builds TurnBackupOffCoroutine from the intent and this receiver, without the context, and
 * invokes it.
 */
package com.calrizo.backup.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.backup.notification.BackupNotificationController
import backupreceivers.TurnBackupOffCoroutine
import app.backup7.BackupObserver
import org.koin.java.KoinJavaComponent
import app.files.ui.runAsyncInBroadcast
import kotlinx.coroutines.Dispatchers

/**
 * This receiver handles the command that turns backup off.
 */
class TurnBackupOffReceiver : BroadcastReceiver() {

  /**
   * Both injected fields are resolved by Koin on first read, not when the system creates the
   * receiver, and are public, so code holding the receiver can reach them.
   */
  val backupSettings: BackupObserver by KoinJavaComponent.inject(BackupObserver::class.java)
  val backupController: BackupNotificationController by KoinJavaComponent.inject(BackupNotificationController::class.java)

  override fun onReceive(context: Context?, intent: Intent?) {
    runAsyncInBroadcast(this, Dispatchers.IO) { TurnBackupOffCoroutine(intent, this@TurnBackupOffReceiver, null)(this) }
  }

  companion object
}
