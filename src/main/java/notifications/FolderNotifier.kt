package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.brand2.BrandManager
import app.branding.BrandedResources
import com.calrizo.R

/**
 * The notification of the folder-deletion service: one foreground notification (id
 * R.id.notification_delete_folder) that tells which folder is being deleted and how it ended.
 */
class FolderNotifier(@JvmField val context: Context) {

    @JvmField
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The brand's strings, as the notices read them. */
    val resourceProvider: BrandedResources by lazy { BrandedResources(context, BrandManager.getInstance(context)) }

    /** The folder that the notices name; empty until the service starts a deletion. */
    private var folderName: String = ""

    fun setFolderName(name: String) {
        folderName = name
    }

    /** The channel of the deletion notices (Android 8 and later). */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.delete_folder_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = context.getString(R.string.delete_folder_channel_description)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun createNotificationBuilder(): NotificationCompat.Builder =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_delete)
            .setOnlyAlertOnce(true)

    /** Posts the notice that the deletion of the folder is being prepared. */
    fun show() = post(context.getString(R.string.delete_folder_preparing, folderName), true)

    fun showDeleting(name: String) = post(context.getString(R.string.delete_folder_progress, name), true)

    fun showDeleted(name: String) = post(context.getString(R.string.delete_folder_done, name), false)

    fun showError() = post(context.getString(R.string.delete_folder_failed), false)

    fun showCancelled() = post(context.getString(R.string.delete_folder_cancelled), false)

    private fun post(text: String, ongoing: Boolean) {
        val builder = createNotificationBuilder()
            .setContentText(text)
            .setOngoing(ongoing)
            .setAutoCancel(!ongoing)
        if (ongoing) builder.setProgress(0, 0, true)
        notificationManager.notify(R.id.notification_delete_folder, builder.build())
    }

    companion object {
        const val CHANNEL_ID = "delete_folder"
    }
}
