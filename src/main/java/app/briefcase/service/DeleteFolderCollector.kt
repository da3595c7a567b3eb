/*
 * Turns intents observed from the service's holder into work on the service. A start intent
 * replaces any running job with a new delete job. Cancel and stop end the delete and monitor jobs
 * and remove the foreground notification. With collectLatest, a new intent cancels handling of the
 * previous one, but the launched job runs in its own scope and outlives that.
 */
package app.briefcase.service

import android.app.Service
import com.calrizo.briefcase.service.DeleteFolderService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class DeleteFolderCollector(
    private val service: DeleteFolderService
) {

    suspend operator fun invoke() {
        service.serviceHolder.observe(0L)
            .shareIn(CoroutineScope(Dispatchers.Default), SharingStarted.WhileSubscribed())
            .collectLatest { intent ->
                when (intent.action) {
                    DeleteFolderAction.StartForeground.name -> {
                        // Cancel the earlier job before overwriting the reference, or it would
                        // keep running with nothing left holding it.
                        service.job?.cancel(null)
                        service.job = CoroutineScope(Dispatchers.Default).launch {
                            DeleteFolderJob(intent, service)()
                        }
                    }
                    DeleteFolderAction.Cancel.name -> {
                        // Cancel differs from Stop only in showing the cancelled notice first.
                        service.notifier.showCancelled()

                        service.deleteJob?.cancel(null)
                        service.monitorJob?.cancel(null)
                        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    }
                    DeleteFolderAction.Stop.name -> {
                        service.deleteJob?.cancel(null)
                        service.monitorJob?.cancel(null)
                        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    }
                }
            }
    }
}
