/*
 * Counts the media rows a scan covers and pairs that total with an uploaded-files count. Each scan
 * URI is queried, the cursors are merged only to read their combined count, and they are closed
 * before the upload query runs on IO.
 */
package app.backup.scan

import android.database.Cursor
import android.database.MergeCursor
import app.backup.sync.CountUploadedFilesQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaCursorCount(private val scanner: MediaStoreScanner) {
    suspend operator fun invoke(): Pair<Int, *> {
        val cursors = mutableListOf<Cursor?>()
        val contentResolver = scanner.context.contentResolver
        for (uri in scanner.getScanUris()) {
            // No selection is passed, so audio rows that the scan's music filter would drop are
            // counted too.
            cursors.add(contentResolver.query(uri, MediaConstants.projection.toTypedArray(), null, null, null))
        }
        val merged = MergeCursor(cursors.toTypedArray())
        val totalCount = merged.count
        merged.close()
        val alreadyUploaded = withContext(Dispatchers.IO) {
            (CountUploadedFilesQuery(scanner.legacyBackupCrudHelper, null) as suspend (CoroutineScope) -> Any?).invoke(this)
        }
        return Pair(totalCount, alreadyUploaded)
    }
}
