package app.upload.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.brand2.BrandManager
import app.branding.BrandedResources
import app.transfer.SyncItem
import com.calrizo.R

/**
 * The ongoing notification of the file upload service (CalrizoFileUploadService), which the service
 * runs in the foreground with while it uploads.
 */
class UploadNotificationManager(private val service: Service) {

    @JvmField
    val notificationManager =
        service.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager

    @JvmField
    val context: Context = service

    /** The id the upload notification is posted under (the service's foreground notification). */
    @JvmField
    val notificationId: Int = 2131427688

    /** Set while the uploads end because the media was removed. */
    @JvmField
    var mediaRemoved: Boolean = false

    /** The list of files the upload notification shows, once the session has listed them. */
    @JvmField
    var inboxStyle: NotificationCompat.InboxStyle? = null

    /** The app's branded strings and plurals. */
    val brandedResources: BrandedResources by lazy { BrandedResources(service, BrandManager.getInstance(service)) }

    private var builder: NotificationCompat.Builder? = null

    /** Makes the uploads' channel, if need be, and a fresh builder for the upload notification. */
    fun prepareNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(CHANNEL_ID) == null
        ) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    service.getString(R.string.upload_notification_channel),
                    NotificationManager.IMPORTANCE_LOW,
                )
            )
        }
        builder = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(service.getString(R.string.upload_notification_title))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
    }

    /** The builder of the upload notification (made by prepareNotification when not yet made). */
    fun notificationBuilder(): NotificationCompat.Builder {
        if (builder == null) prepareNotification()
        return builder!!
    }

    /** The builder of the upload notification, for a new batch of uploads. */
    fun createBuilder(): NotificationCompat.Builder = notificationBuilder()

    /** Posts the upload notification as its builder holds it now. */
    fun showNotification() {
        notificationManager.notify(notificationId, notificationBuilder().build())
    }

    /** Forgets the builder and the listed files, for the next session. */
    fun resetState() {
        builder = null
        inboxStyle = null
    }

    /** Adds a line for each upload item (its file name) to [style]. */
    fun appendUploadItems(style: NotificationCompat.InboxStyle, items: List<*>) {
        items.forEach { style.addLine((it as SyncItem).name) }
    }

    /** Makes the channel [id] (named [name]) if need be and gives its id. */
    fun getChannelId(id: String, name: String, importance: Int): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(id) == null) {
            notificationManager.createNotificationChannel(NotificationChannel(id, name, importance))
        }
        return id
    }

    /** Posts a notification of its own on [channelId] (beside the upload notification). */
    fun postNotification(channelId: String, autoCancel: Boolean, intent: PendingIntent?, title: String, text: String, style: NotificationCompat.Style?) {
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setAutoCancel(autoCancel)
            .setContentIntent(intent)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(style)
            .build()
        notificationManager.notify(channelId.hashCode(), notification)
    }

    companion object {
        /** Shows [progress] percent of the uploads, [uploadCount] files in all. */
        @JvmStatic
        fun updateProgress(notifier: UploadNotificationManager, progress: Int, uploadCount: Int) {
            notifier.notificationBuilder()
                .setProgress(100, progress, uploadCount == 0)
                .setContentText(if (uploadCount == 0) "" else "$progress%")
                .setStyle(notifier.inboxStyle)
            notifier.showNotification()
        }


        /** The channel of the upload notifications. */
        const val CHANNEL_ID = "file_upload_channel"
    }
}
