package com.calrizo.backup.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import backupcontrol.BackupNotificationController
import backupcontrol.ConnectivityHelper
import backupreceivers.PermissionPromptCoroutine
import com.bumptech.glide.d_2
import extensions.runAsyncInBroadcast
import kotlinx.coroutines.Dispatchers

/**
 * This receiver handles the "permission prompt" command.
 */
class BackupPermissionPromptReceiver : BroadcastReceiver() {

  val permissionStore: BackupNotificationController by d_2.B(BackupNotificationController::class.java)
  val permissionPromptHandler: ConnectivityHelper by d_2.B(ConnectivityHelper::class.java)

  override fun onReceive(context: Context?, intent: Intent?) {
    // The coroutine gets this receiver along with the context and intent, either of which may be
    // null, and runs on Dispatchers.IO.
    runAsyncInBroadcast(Dispatchers.IO, PermissionPromptCoroutine(context, intent, this, null))
  }

  companion object
}
