package app.backup.scan

import app.backup.model.FileScanner
import app.backup.model.ScanData

/**
 * The media store as a source of files to back up, in the terms of [MediaStoreScanner]: the scan
 * data is attached before the scan, and the count gives the rows and how many of them are already
 * uploaded. It is the backup scanner's [FileScanner] under these names.
 */
interface BackupMediaSource : FileScanner {
    fun attachScanData(data: ScanData)

    /** A pair: the number of rows, and the number of them already uploaded. */
    suspend fun countMedia(): Any?

    override fun saveScanData(scanData: ScanData) = attachScanData(scanData)

    @Suppress("UNCHECKED_CAST")
    override suspend fun uploadFiles(): Pair<Int, Int> = countMedia() as Pair<Int, Int>
}
