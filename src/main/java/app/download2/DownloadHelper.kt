/*
 * Builds DownloadManager requests for files and folders and records each enqueued download in the
 * repository. Both top-level Koin lazies are shared: enqueueFile uses the share helper for
 * arguments, strings and URL formatting, while RemoveCompletedJob reads download ids from the
 * repository. enqueueFile checks the account, builds the URL from key/value arguments, and
 * attaches the session cookie. It then enqueues the request, wraps the returned id in a
 * TransferTask and saves it as a FileEntity2.
 */
package app.download2

import account2.AccountSession
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import app.dto.FileEntity2
import app.files.ui.ShareHelper
import app.sync.download.DownloadRepository
import app.sync.download.FileDownloadRepositoryImpl
import app.transfer.TransferTask
import org.koin.java.KoinJavaComponent
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Filename: DownloadHelper.kt
val downloadRepositoryLazy: Lazy<DownloadRepository> =
    KoinJavaComponent.inject(DownloadRepository::class.java)

/**
 * Koin resolves each lazy on its first .value, and that instance is reused afterwards.
 */
val shareHelperLazy: Lazy<ShareHelper> =
    KoinJavaComponent.inject(ShareHelper::class.java)

// Removes the downloads listed by the repository from the system download manager
fun Context.enqueueDownloads() {
    val downloadManager =
        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    // The coroutine runs in a new scope that no caller holds, so this function returns before any
    // removal happens.
    CoroutineScope(Dispatchers.IO).launch {
        RemoveCompletedJob(
            manager = downloadManager,
        ).invoke()
    }
}
suspend fun enqueueFile(
    manager: DownloadManager,
    context: Context,
    account: AccountSession,
    entity: FileEntity,
    groupId: Int,
    callback: ItemAction,
) {
    // With no current account or no tokens, the function returns without enqueueing or recording
    // anything.
    val ac = account.currentAccount ?: return
    val token = account.tokens ?: return

    val command = if (entity.isDirectory) "DownloadFolder" else "GetInlineData"

    val arguments =
        shareHelperLazy.value.buildArguments(
            ac,
            entity,
            command, emptyArray(),
        )

    val shareHelper = shareHelperLazy.value
    val brandName = shareHelper.brandManager.strings.default_domain

    // Arguments come as key/value pairs
    val args2 =
        with(StringBuilder()) {
            // Walks the flat array in pairs. For a size-4 array, i is 0 then 2, and each formatted
            // pair is appended. An empty array yields an empty string, and an odd size throws
            // IndexOutOfBounds at i + 1.
            for (i in 0..arguments.size - 1 step 2) {
                val kv = arrayOf(arguments[i], arguments[i + 1])
                append(shareHelper.resourceProvider.getFormattedStringResource(2132083344, *kv))
            }
            this.toString()
        }

    // brandName!! throws NullPointerException when the brand has no default_domain.
    val fmt =
        shareHelper.resourceProvider.getFormattedStringResource(
            2132083515,
            brandName!!,
            "AjaxHandler.ashx",
            args2,
        )

    // If the formatted URL is empty or invalid, nothing is enqueued or saved.
    if (fmt.isNotEmpty() && URLUtil.isValidUrl(fmt)) {
        val request =
            DownloadManager.Request(Uri.parse(fmt)).apply {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                // The session token travels as a cookie header built from a string resource.
                addRequestHeader(
                    "Cookie",
                    context.getString(
                        2132082936,
                        "ASP.NET_SessionId",
                        token.sessionToken,
                    ),
                )

                var name = entity.displayName()

                // Folders download as a zip, so a folder named "Reports" gets the title and file
                // name "Reports.zip".
                if (entity.isDirectory) {
                    setMimeType("application/zip")

                    name += ".zip"
                }

                setDescription(context.getString(2132082748))
                setTitle(name)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    name,
                )
            }

        val downloadId = manager.enqueue(request)
        val transferTask = TransferTask(downloadId)
        // This name is the raw displayName without ".zip", because the suffixed name is local to
        // the apply block.
        transferTask.name = entity.displayName()
        transferTask.size = entity.size
        transferTask.groupId = groupId
        transferTask.kind = callback
        transferTask.flag = entity.isDirectory

        // The status is whatever the new TransferTask holds, since nothing above sets it.
        val downloadInfo = with(transferTask) {
            FileEntity2(
                id = id,
                name = name,
                size = size,
                groupId = groupId,
                status = status,
                callback = kind,
                directory = flag,
            )
        }

        (downloadRepositoryLazy.value as FileDownloadRepositoryImpl)
            .source
            .saveDownloadInfo(downloadInfo)
    }
}
