/*
 * Runs folder deletion as a foreground service driven by start and stop actions on its intents.
 * Each start command first posts a foreground notification. For a non-empty action it then
 * launches a DeleteFolderCollector on the main dispatcher if none is active, and creates the IO
 * scope on first use. A start action launches a DeleteFolderJob with the intent in that scope. A
 * stop action cancels the scope's jobs, removes the notification and asks the service to stop.
 */
package com.calrizo.briefcase.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.briefcase.service.DeleteFolderCollector
import app.briefcase.service.DeleteFolderJob
import app.briefcase.service.ServiceBinder
import app.files.ui.NetworkMonitor
import notifications.FolderNotifier
import account2.AccountSession
import app.briefcase.delete.FolderDeleter
import app.explorer.utils.BrandAwareContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteFolderService : Service(), KoinComponent {

    companion object

    private val binder by lazy { ServiceBinder(this) }
    val notifier: FolderNotifier by lazy { FolderNotifier(this) }
    private val networkMonitor = NetworkMonitor(this)

    val deleteFolderUseCase by inject<FolderDeleter>()
    val fileRepository by inject<AccountSession>()
    val folderRepository by inject<BrandAwareContext>()
    private lateinit var serviceScope: CoroutineScope
    var deleteJob: Job? = null
    var monitorJob: Job? = null

    /** The deletion started by the collector for the latest start intent. */
    var job: Job? = null

    /**
     * Replays the last three events to new subscribers and buffers three more. When both are full,
     * emit suspends rather than dropping events.
     */
    val eventChannel = MutableSharedFlow<Any>(
            replay = 3,
            extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.SUSPEND
    )

    val eventFlow = eventChannel.asSharedFlow()

    internal var pendingFolder: String? = null

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onDestroy() {
        // Only the collector job is cancelled here. The IO scope's jobs are cancelled by the stop
        // action.
        monitorJob?.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // The notification is posted before the intent is checked, so even a null or action-less
        // intent puts the service in the foreground.
        notifier.createNotificationChannel()
        val notificationBuilder = notifier.createNotificationBuilder()
        notificationBuilder.foregroundServiceBehavior = 1

        val notification = notificationBuilder.build()
        startForeground(2131427600, notification)

        if (intent == null || intent.action.isNullOrEmpty()) {
            return START_NOT_STICKY
        }

        // A collector is started only when none is running or the last one has finished, so
        // repeated start commands don't stack collectors.
        if (monitorJob?.isActive != true) {
            monitorJob = CoroutineScope(Dispatchers.Main).launch { DeleteFolderCollector(this@DeleteFolderService)() }
        }

        // Folder deletion runs off the main thread
        if (!::serviceScope.isInitialized) serviceScope = CoroutineScope(Dispatchers.IO)
        // Each start overwrites deleteJob with the newest job. Earlier jobs keep running in the
        // same scope until it is cancelled.
        when (intent.action) {
            "com.calrizo.briefcase.service.DELETE_FOLDER_START_SERVICE" -> deleteJob = serviceScope.launch { DeleteFolderJob(intent, this@DeleteFolderService)() }

            "com.calrizo.briefcase.service.DELETE_FOLDER_STOP_SERVICE" -> {
                // Running deletions are cancelled before the notification is removed.
                // stopSelf(startId) only stops the service if no later start has arrived.
                deleteJob?.cancel()
                serviceScope.coroutineContext.cancelChildren()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf(startId)
                return START_NOT_STICKY
            }
        }
        // Unknown actions fall through to here. START_NOT_STICKY means the system won't recreate
        // the service after killing it.
        return START_NOT_STICKY
    }
}
