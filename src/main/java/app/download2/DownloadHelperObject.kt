package app.download2

import android.content.Context

/**
 * The download helpers (DownloadHelper.kt) as the account and briefcase code call them: on an
 * object named DownloadHelper.
 */
object DownloadHelper {
    /** Removes the finished downloads from the system download manager (see [enqueueDownloads]). */
    @JvmStatic
    fun enqueueDownloads(context: Context) = context.enqueueDownloads()
}
