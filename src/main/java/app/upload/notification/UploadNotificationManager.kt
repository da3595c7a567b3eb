package app.upload.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.os.Build
import androidx.core.app.NotificationCompat
import com.calrizo.R

/**
 * The ongoing notification of the file upload service (CalrizoFileUploadService), which the service
 * runs in the foreground with while it uploads.
 */
class UploadNotificationManager(private val service: Service) {

    private val notificationManager =
        service.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager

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

    companion object {
        /** The channel of the upload notifications. */
        const val CHANNEL_ID = "file_upload_channel"
    }
}
