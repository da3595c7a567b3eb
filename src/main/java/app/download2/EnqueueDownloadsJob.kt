/*
 * Enqueues each entity in order through enqueueFile, passing the same notificationId as groupId
 * and the same callback to every file. Entities that enqueueFile skips, for example for lack of an
 * account or a valid URL, are dropped silently. An exception from one call stops the remaining
 * entities.
 */
package app.download2

import account2.AccountSession
import android.app.DownloadManager
import android.content.Context
import com.calrizo.briefcase.domain.entity.FileEntity

// Filename: EnqueueDownloadsJob.kt
class EnqueueDownloadsJob(
    private val entities: ArrayList<FileEntity>,
    private val downloadManager: DownloadManager,
    private val appContext: Context,
    private val session: AccountSession,
    private val notificationId: Int,
    private val callback: ItemAction
) {

    suspend operator fun invoke() {
        // Enqueues the entities one after another
        entities.forEach { entity ->
            enqueueFile(
                manager = downloadManager,
                context = appContext,
                account = session,
                entity = entity,
                groupId = notificationId,
                callback = callback
            )
        }
    }
}
