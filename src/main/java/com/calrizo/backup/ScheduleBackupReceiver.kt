package com.calrizo.backup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.core.account.AccountState
import app.core.backup.schedule.BackupScheduler
import app.files.ui.runAsyncInBroadcast
import b.d.a.a.f0.j_2
import f.a.j0
import i.b.c.a
import i.b.c.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ScheduleBackupReceiver : BroadcastReceiver(), f_2 {
  override fun a(): a = j_2.a()

  override fun onReceive(context: Context, intent: Intent) {
    Log.i(TAG, "Checking if backup needs to be scheduled...[${intent.action}]")
    // Loading runs in a new coroutine scope, so onReceive returns before the account is checked or
    // the backup is scheduled.
    // goAsync keeps the broadcast, and so the process, alive until the block ends.
    runAsyncInBroadcast(this, j0.b) {
      val deferred = async { AccountState.load(context) }
      // A missing state, session or account all count as logged out, so nothing gets scheduled.
      val loginAccount = deferred.await()?.session?.account
      if (loginAccount == null) {
        Log.i(TAG, "No user account found, exiting without scheduling")
      } else {
        Log.i(TAG, "User account found, procedd with backup schedule")
        BackupScheduler.schedule(context, true)
      }
    }
  }

  companion object {
    private const val TAG = "ScheduleBackupReceiver"
  }
}
