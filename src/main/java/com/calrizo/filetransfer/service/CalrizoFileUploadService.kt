/*
 * Runs file uploads as a foreground service. Every start command first posts the upload
 * notification and calls startForeground, then branches on the intent's action. Two actions build
 * a new SyncSession from the app's content resolver, attach collectors to it through
 * observeUploadState, and launch its work on the session's own scope: loading pending files after
 * a reboot, or importing the intent's ClipData into a target FileEntity. Two other actions call
 * extension functions on the current session and do nothing when there is none. A media-removal
 * receiver is registered in onCreate, and onDestroy unregisters it and cancels all four job
 * fields.
 */
package com.calrizo.filetransfer.service

import android.app.Notification
import android.app.Service
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import app.upload.service.UploadServiceBinder
import com.calrizo.briefcase.domain.entity.FileEntity
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.files.ui.NetworkMonitor
import app.upload.notification.UploadNotificationManager
import org.koin.android.ext.android.inject
import app.download.MediaRemovedReceiver
import app.upload.state.SyncSession
import app.upload.state.UploadCommand
import app.upload.state.UploadState
import app.upload.state.importClipData
import app.upload.state.launchSync
import app.upload.state.loadPendingFiles
import app.upload.state.startSync
import app.upload.service.UploadEventHandler
import app.upload.service.UploadStateHandler

class CalrizoFileUploadService : Service() {

    /**
     * Null until a post-reboot intent, or an upload intent carrying both a target and clip data,
     * arrives; each of those replaces it, so the stop and abort actions reach only the latest
     * session.
     */
    private var uploader: SyncSession? = null

    private val appContext: Context by inject()

    /**
     * Built on the first onBind and reused for every later bind.
     */
    private val binder: UploadServiceBinder by lazy { UploadServiceBinder(this) }

    /**
     * Renames the generated getter on the JVM so it does not clash with the public getNotifier()
     * declared below.
     */
    @get:JvmName("lazyNotifier")
    private val notifier: UploadNotificationManager by lazy { UploadNotificationManager(this) }

    private val storage = NetworkMonitor(appContext)

    private var mediaReceiver: MediaRemovedReceiver? = null

    /**
     * New collectors receive up to the last three values. Up to three more can be buffered beyond
     * those, so six values in all may sit ahead of the slowest collector before emit suspends.
     */
    val mutableCommandFlow: MutableSharedFlow<Any> =
        MutableSharedFlow(replay = 3, extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.SUSPEND)

    val commandFlow: SharedFlow<Any> = mutableCommandFlow.asSharedFlow()

    @JvmField var uploadLatch: CountDownLatch? = null

    @JvmField var collectJob: Job? = null

    private var mediaJob: Job? = null

    private var statusJob: Job? = null

    @JvmField var uploadJob: Job? = null

    /**
     * Must run after uploader is assigned, because both collectors read it at launch time; with a
     * null uploader the coroutine ends at once and statusJob is left unchanged.
     */
    private fun observeUploadState() {
        collectJob = CoroutineScope(Dispatchers.Default).launch {
            // collect() keeps this coroutine alive until the session's flow completes or
            // collectJob is cancelled.
            uploader?.flow?.onEach(UploadStateHandler(this@CalrizoFileUploadService, null) as suspend (UploadCommand) -> Unit)?.collect()
        }

        // launchIn returns the collecting Job, which is kept so onDestroy can cancel it; a null
        // statusFlow leaves statusJob untouched.
        uploader?.let { session: SyncSession ->
            statusJob = session.statusFlow?.onEach(UploadEventHandler(this, null) as suspend (UploadState) -> Unit)?.launchIn(CoroutineScope(Dispatchers.Default))
        }
    }


    /**
     * The first call creates the notification manager through the lazy delegate.
     */
    fun getNotifier(): UploadNotificationManager {
        return notifier
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Media broadcasts carry the volume as a data URI, and an intent with data only matches a
        // filter that names its scheme, so the file and content schemes are added.
        val filter: IntentFilter = IntentFilter(Intent.ACTION_MEDIA_REMOVED)
            .apply {
                addAction(Intent.ACTION_MEDIA_BAD_REMOVAL)
                addAction(Intent.ACTION_MEDIA_EJECT)
                addDataScheme("file")
                addDataScheme("content")
            }
        mediaReceiver = MediaRemovedReceiver()
        // Paired with unregisterReceiver in onDestroy; the receiver must stay registered only for
        // the service's lifetime.
        registerReceiver(mediaReceiver, filter)
        mediaJob = CoroutineScope(Dispatchers.Default).launch {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mediaReceiver)
        mediaJob?.cancel()
        collectJob?.cancel()
        statusJob?.cancel()
        uploadJob?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Prepares the notification before notificationBuilder() is used, on every start command,
        // including one with a null intent.
        getNotifier().prepareNotification()
        val notification: Notification =
            getNotifier().notificationBuilder()
                .apply { setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE) }
                .build()
        // Runs before any action is handled, so the service is in the foreground even when no
        // branch below matches. FOREGROUND_SERVICE_IMMEDIATE asks the system to show the
        // notification without its usual delay.
        startForeground(2131427688, notification)
        when (intent?.action) {
            "com.calrizo.filetransfer.service.FILE_UPLOAD_MEDIA_REMOVED_ABORT_SERVICE" -> {
                // Launched on a new scope that is not tied to the service's lifecycle; with no
                // session, nothing is called.
                CoroutineScope(Dispatchers.Default).launch { uploader?.startSync() }
            }

            "com.calrizo.filetransfer.service.FILE_UPLOAD_STOP_SERVICE" -> {
                CoroutineScope(Dispatchers.Default).launch { uploader?.launchSync() }
            }

            "com.calrizo.filetransfer.service.FILE_UPLOAD_POST_REBOOT_SERVICE" -> {
                // The post-reboot path needs no extras; it starts a fresh session that loads
                // pending files itself.
                val resolver: ContentResolver = appContext.contentResolver
                uploader = SyncSession(resolver)
                observeUploadState()
                uploader?.let { session: SyncSession ->
                    session.job = session.scope.launch { session.loadPendingFiles() }
                }
            }

            "com.calrizo.filetransfer.service.FILE_UPLOAD_SERVICE" -> {
                // From API 33, the typed overload is used. Older releases read an untyped
                // Parcelable and use a safe cast, so an extra of another type yields null.
                val targetFile: FileEntity? = if (Build.VERSION.SDK_INT >= 33) {
                    intent?.getParcelableExtra("extra_target_file_upload_location", FileEntity::class.java)
                } else {
                    intent?.getParcelableExtra<Parcelable>("extra_target_file_upload_location") as? FileEntity
                }
                // Without both a target and clip data, no session is created, but the service
                // stays in the foreground.
                if (targetFile != null) {
                    val clipData: ClipData? = intent?.clipData
                    if (clipData != null) {
                        val resolver: ContentResolver = appContext.contentResolver
                        uploader = SyncSession(resolver)
                        observeUploadState()
                        uploader?.let { session: SyncSession ->
                            session.job = session.scope.launch { session.importClipData(targetFile, clipData) }
                        }
                    }
                }
            }
        }
        // The system will not recreate the service after killing it unless start intents are still
        // pending.
        return START_NOT_STICKY
    }


    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // New collectors of the command flow will not see earlier commands; existing collectors
        // still get values already buffered for them.
        mutableCommandFlow.resetReplayCache()
    }

    companion object {
        /** The flags the service's intents are built with: none. */
        const val DEFAULT_FLAGS: Int = 0
    }
}
