/*
 * Checks both scanners' counts to decide whether a backup scan is needed. If it is, runs both
 * scans against one shared ScanData and channel and returns the file count and content length read
 * back from it. The channel is closed when the scan is skipped, finishes or fails.
 */
package app.backup.model

import com.calrizo.backup.exception.BackupException
import params.AuthError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class BackupScanner(documentScanner: FileScanner, mediaScanner: FileScanner) {
    private val documentScanner: FileScanner = documentScanner
    private val mediaScanner: FileScanner = mediaScanner
    var channel: Channel<Any> = Channel(Int.MAX_VALUE)
    var timestamp: Long = 0L

    suspend fun scan(): Pair<Int, Long> {
        // A channel closed by an earlier call can't take sends, so an unbounded replacement is
        // made first.
        if (channel.isClosedForSend) {
            channel = Channel(Int.MAX_VALUE)
        }
        // A scan is needed when the combined counts don't match the document total
        val scanRequired = withContext(Dispatchers.IO) {
            val docCount = documentScanner.uploadFiles()
            val mediaCount = mediaScanner.uploadFiles()
            (docCount.first + mediaCount.first) != docCount.second.toInt()
        }
        if (!scanRequired) {
            channel.close()
            return Pair(0, 0L)
        }
        return withContext(Dispatchers.IO) {
            val scanData = ScanData(channel, timestamp, 0, 0L)
            documentScanner.saveScanData(scanData)
            mediaScanner.saveScanData(scanData)
            try {
                mediaScanner.scanFiles()
                documentScanner.scanFiles()
            } catch (e: Exception) {
                channel.close()
                throw BackupException(AuthError.SCAN_FAILED)
            } catch (e: Throwable) {
                channel.close()
                throw e
            }
            channel.close()
            Pair(scanData.totalFileCount, scanData.totalContentLength)
        }
    }
}
