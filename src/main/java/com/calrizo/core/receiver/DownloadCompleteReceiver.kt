/*
 * Reacts to the system's download-finished broadcast. It reads the download id and asks
 * DownloadManager for that download's status. On success it marks the matching transfer task
 * COMPLETE and hands it to DownloadOpenJob; otherwise it removes the download from
 * DownloadManager. All of this runs on the IO dispatcher through runAsyncInBroadcast.
 */
package com.calrizo.core.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import app.download.DownloadOpenJob
import app.download2.DownloadState
import app.files.ui.runAsyncInBroadcast
import app.transfer.TransferTask
import app.sync.download.DownloadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DownloadCompleteReceiver : BroadcastReceiver(), KoinComponent {
	internal var downloadManager: DownloadManager? = null

	/**
	 * The SYNCHRONIZED lazy resolves this from Koin once, even when several coroutines reach it at
	 * the same time.
	 */
	internal val repository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		get<DownloadRepository>()
	}
	private val notificationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    get<app.download.NotificationHelper>()
  }

	@Suppress("DeferredResultUnused")
	override fun onReceive(context: Context, intent: Intent) {
		runAsyncInBroadcast(this, Dispatchers.IO) {
			// A broadcast without the extra yields 0L, which the check below turns into an early
			// return.
			val id = intent.getLongExtra(
				DownloadManager.EXTRA_DOWNLOAD_ID,
				DEFAULT_DOWNLOAD_ID.toLong()
			)
			// The Long id is narrowed to Int for the check and the repository lookup, while the
			// DownloadManager query and the job still get the full Long.
			val downloadId = id.toInt()

			if (downloadId == DEFAULT_DOWNLOAD_ID) {
				return@runAsyncInBroadcast // No download id was supplied
			}

			val downloadManager = context.getSystemService(DownloadManager::class.java)
				.also {
					this@DownloadCompleteReceiver.downloadManager = it
				}

			withContext(Dispatchers.IO) {
				async {
					val query = DownloadManager.Query().apply { setFilterById(id) }
					val cursor: Cursor? = downloadManager?.query(query)
					cursor.use {
					// An empty cursor, meaning no such download, does nothing, not even removal.
					// The else branch runs only when a row exists but its status column is missing
					// or not successful.
					if (cursor?.moveToFirst() == true) {
						val columnIndex = cursor
							.getColumnIndex(DownloadManager.COLUMN_STATUS)

						if (columnIndex >= 0
							&& cursor.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL
						) {
							repository.getTransferTaskById(downloadId)?.let {
								it.status = DownloadState.COMPLETE
								DownloadOpenJob(it, this@DownloadCompleteReceiver, id, context).run()
							}
						} else {
							downloadManager?.remove(downloadId.toLong())
						}
					}
					}
				}
			}
		}
	}

	internal suspend fun processDownloadComplete(transferTask: TransferTask) =
		withContext(Dispatchers.IO) {
			notificationHelper.showDownloadComplete(transferTask)
		}

	companion object {
		private const val DEFAULT_DOWNLOAD_ID = 0
	}
}
