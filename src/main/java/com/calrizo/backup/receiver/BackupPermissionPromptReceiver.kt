/*
 * Handles the permission-prompt broadcast by passing the IO dispatcher and a block to
 * runAsyncInBroadcast; the block builds PermissionPromptCoroutine from the context, the intent and
 * this receiver, then invokes it.
 */
package com.calrizo.backup.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.backup.notification.BackupNotificationController
import app.connectivity.ConnectivityHelper
import backupreceivers.PermissionPromptCoroutine
import org.koin.java.KoinJavaComponent
import app.files.ui.runAsyncInBroadcast
import kotlinx.coroutines.Dispatchers

/**
 * This receiver handles the "permission prompt" command.
 */
class BackupPermissionPromptReceiver : BroadcastReceiver() {

  /**
   * Both fields are resolved by Koin lazily, on first read, and are public, so code handed this
   * receiver can reach them.
   */
  val permissionStore: BackupNotificationController by KoinJavaComponent.inject(BackupNotificationController::class.java)
  val permissionPromptHandler: ConnectivityHelper by KoinJavaComponent.inject(ConnectivityHelper::class.java)

  override fun onReceive(context: Context?, intent: Intent?) {
    runAsyncInBroadcast(this, Dispatchers.IO) { PermissionPromptCoroutine(context, intent, this@BackupPermissionPromptReceiver, null)(this) }
  }

  companion object
}
