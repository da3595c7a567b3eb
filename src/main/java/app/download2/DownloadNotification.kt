/*
 * Builds a notification that summarises a TransferBatch and refreshes it from the batch on each
 * update call. The constructor creates the channel on Android O and later and prepares the shared
 * builder. update rewrites the builder's title, text, style and content intent, but it never posts
 * the notification; whoever reads builder must do that. The download manager is queried with
 * summary.startOffset as the download id to get the size, MIME type and file URI.
 */
package app.download2

import androidx.core.app.NotificationCompat
import android.app.NotificationChannel
import android.app.DownloadManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import util.FileSizeFormatter
import app.transfer.TransferBatch

// Filename: DownloadNotification.kt
class DownloadNotification(
    private val context: Context,
    private val summary: TransferBatch,
) {
    private var shown = true
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val builder: NotificationCompat.Builder

    init {
        // Stays empty below Android O, where NotificationCompat ignores the channel id.
        var channelId = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = context.getString(2132082942)
            val channelName = context.getString(2132083486)

            notificationManager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
        }

        builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(2131231445)
        builder.setAutoCancel(true)
    }

    fun update() {
        // Runs only when something is pending; the first pending item's name becomes the title.
        summary.pending.takeIf { it.isNotEmpty() }?.let {
            val fileName = ellipsize(35, it[0].name)

            builder.setContentTitle(fileName)
            builder.setContentText(context.getString(2132082943))

            val fileNotification =
                NotificationCompat.InboxStyle().run {
                    setBigContentTitle(fileName)
                    addLine(context.getString(2132082943))
                }

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            // Falls back to the size reported by the download manager
            var size = summary.bytesDone
            // A zero byte count falls back to COLUMN_TOTAL_SIZE_BYTES for that id; if the cursor
            // has no row, size stays 0.
            if (size == 0L) {
                downloadManager.query(
                    DownloadManager.Query()
                        .setFilterById(summary.startOffset),
                )?.use {
                    if (it.moveToFirst()) {
                        size = it.getLong(it.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    }
                }
            }

            fileNotification.setSummaryText(
                    context.getString(
                        2132082944,
                        FileSizeFormatter.format(size, context.getString(2132082689)),
                    ),
                )

            builder.setStyle(fileNotification)

            val downloadedFile =
                downloadManager.getMimeTypeForDownloadedFile(
                    summary.startOffset,
                )

            // A null MIME type, as for an unknown download, leaves any earlier content intent
            // unchanged.
            if (downloadedFile != null) {
                // Zip downloads, as produced for folders by enqueueFile, open the system downloads
                // list instead of the file.
                if (downloadedFile == "application/zip") {
                    val launchIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }

                    val pendingLaunch = PendingIntent.getActivity(
                        context,
                        0,
                        launchIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                    builder.setContentIntent(pendingLaunch)
                } else {
                    val intent =
                        Intent(Intent.ACTION_VIEW)
                            .setDataAndType(
                                downloadManager.getUriForDownloadedFile(summary.startOffset),
                                downloadedFile,
                            )
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    val launchIntent = Intent.createChooser(
                        intent,
                        context.getString(2132083512),
                    )

                    // Both branches use request code 0, so this one cancels the earlier
                    // PendingIntent, while the zip branch updates it in place.
                    val pendingLaunch = PendingIntent.getActivity(
                        context,
                        0,
                        launchIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                    builder.setContentIntent(pendingLaunch)
                }
            }
        }

        // Runs after the pending block, so when both lists are non-empty this title, text and
        // style replace those above; the content intent set above stays.
        summary.completed.takeIf { it.isNotEmpty() }?.let {
            val fileName = ellipsize(35, it[0].name)

            builder.setContentTitle(fileName)
            builder.setContentText(context.getString(2132082938))

            val fileNotification =
                NotificationCompat.InboxStyle().run {
                    setBigContentTitle(fileName)
                    addLine(context.getString(2132082938))
                }

            builder.setStyle(fileNotification)
        }
    }

    companion object {
        /**
         * Strings of length v or more keep the first v/2 characters, then "...", then a tail. For
         * v = 35 and a 40-character name, p = 17 and s2 = 22, giving 17 chars + "..." + the last
         * 18.
         */
        fun ellipsize(
            v: Int,
            s: String,
        ): String {
            return if (s.length >= v) {
                val p = v / 2
                val s2 = s.length - v + p

                (
                    s.substring(0, p) + "..." +
                        s.substring(s2)
                )
            } else {
                s
            }
        }
    }
}
