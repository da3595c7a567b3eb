package app.backup.model

/**
 * One source of files to back up (the device's documents, or the media store), as the backup
 * scanner drives it: the counts first, then a scan into the shared [ScanData].
 */
interface FileScanner {
    /** Keeps [scanData]: the channel the found files are sent to and the totals the scan adds to. */
    fun saveScanData(scanData: ScanData)

    /** Sends each file to back up to the scan data's channel, adding it to the totals. */
    suspend fun scanFiles()

    /** The number of files this source holds, and the number of them already uploaded. */
    suspend fun uploadFiles(): Pair<Int, Int>
}
