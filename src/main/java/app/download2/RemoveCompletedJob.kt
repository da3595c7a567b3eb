/*
 * Fetches the download ids stored in the repository and removes each one from the system
 * DownloadManager.
 */
package app.download2

import android.app.DownloadManager

// Filename: RemoveCompletedJob.kt
class RemoveCompletedJob(
    private val manager: DownloadManager,
) {
    suspend operator fun invoke() {
        val ids = downloadRepositoryLazy.value.fetchIdList()
        ids.forEach(manager::remove)
    }
}
