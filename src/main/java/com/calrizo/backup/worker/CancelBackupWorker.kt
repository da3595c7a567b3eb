package com.calrizo.backup.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import logging.Logger

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import app.backup7.BackupObserver
import app.backup7.BackupManager

/**
 * "Assassin" Worker. Its sole job is to inject the backup cancel use case
 * and cancel all future backups.
 */
class CancelBackupWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val backupCancelState : BackupObserver by inject()

    override suspend fun doWork(): Result {
        Logger.log("Assassin Worker executing: Cancelling all future backups.")
        // Success is returned regardless of outcome; an exception from cancelBackups propagates
        // out of doWork, which WorkManager records as a failure.
        (backupCancelState as BackupManager).cancelBackups()
        return Result.success()
    }
}
