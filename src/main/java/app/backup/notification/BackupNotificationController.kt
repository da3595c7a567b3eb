package app.backup.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.calrizo.R
import notification.BackupNotifier
import app.branding.BrandedResources
import app.brand2.BrandManager

/**
 * The backup's notifications besides the ongoing one of a run: their channel, and the alert that
 * a backup could not run because the app lacks the storage permissions. The alert opens the app
 * with the extra `can_dismiss_missing_backup_permission_notification`, so the backup screen may
 * cancel it once the user is there.
 */
class BackupNotificationController(private val context: Context) {
    @JvmField
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Whether the missing-permission alert is posted and not yet dismissed from the backup screen. */
    var isPermissionNotificationShown: Boolean = false
        private set

    /** Makes the channel of the backup's notifications, if need be. */
    fun initialize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(BackupNotifier.CHANNEL_ID) == null
        ) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    BackupNotifier.CHANNEL_ID,
                    context.getString(R.string.category_notifications),
                    NotificationManager.IMPORTANCE_LOW,
                )
            )
        }
    }

    /** Before a run: the channel made, and an alert left from an earlier run taken away. */
    fun prepareNotification() {
        initialize()
        if (isPermissionNotificationShown) {
            notificationManager.cancel(PERMISSION_NOTIFICATION_ID)
            isPermissionNotificationShown = false
        }
    }

    /** Tells the user that the backup needs the storage permissions to run. */
    fun alertMissingPermission() {
        initialize()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent().setPackage(context.packageName)
        intent.putExtra("can_dismiss_missing_backup_permission_notification", true)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, BackupNotifier.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_error)
            .setContentTitle(context.getString(R.string.mobileBackup_notification_permDeniedTitle))
            .setContentText(context.getString(R.string.mobileBackup_notification_permDeniedContent))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(PERMISSION_NOTIFICATION_ID, notification)
        isPermissionNotificationShown = true
    }

    /** The ongoing notification of the run whose progress the worker shows (see [updateNotification]). */
    private val progressBuilder: NotificationCompat.Builder by lazy { BackupNotifier(context).createNotificationBuilder() }

    /** The builder of the run's ongoing notification, for its progress and text. */
    fun builder(): NotificationCompat.Builder = progressBuilder

    /** The app's branded strings, for the notification's text. */
    fun resourceProvider(): BrandedResources = BrandedResources(context, BrandManager.getInstance(context))

    /** Posts the run's ongoing notification again, as [builder] now has it. */
    fun updateNotification() {
        notificationManager.notify(PROGRESS_NOTIFICATION_ID, progressBuilder.build())
    }

    /** The backup screen has taken the alert away (it cancels the notification itself). */
    fun onPermissionNotificationDismissed() {
        isPermissionNotificationShown = false
    }

    companion object {
        /** The id of the missing-permission alert, which the backup screen cancels. */
        const val PERMISSION_NOTIFICATION_ID = 2131427481

        /** The id of the run's ongoing notification, the one the worker runs in the foreground with. */
        const val PROGRESS_NOTIFICATION_ID = 2131427482
    }
}
