package app.mediastore

import android.content.Context
import app.backup.model.FileScanner
import app.backup.model.ScanData
import app.backup.sync.LegacyBackupStore

/**
 * The device's documents as a source of files to back up: Koin's FileScanner under
 * `qualifier_backup_document_scanner`, the backup scanner's first source. The document types its
 * query selects (MediaQueryConfig's MediaFileType) are not in the app, so it holds no documents:
 * its count is zero beside the files [legacyBackupCrudHelper] records as uploaded, and its scan
 * sends nothing.
 */
class DocumentFileScanner(
    @JvmField val context: Context,
    @JvmField val legacyBackupCrudHelper: LegacyBackupStore,
) : FileScanner {

    /** The scan data of the current scan, shared with the media scanner. */
    lateinit var scanData: ScanData

    override fun saveScanData(scanData: ScanData) {
        this.scanData = scanData
    }

    override suspend fun scanFiles() = Unit

    override suspend fun uploadFiles(): Pair<Int, Int> =
        Pair(0, legacyBackupCrudHelper.getNumberOfProtectedFiles())
}
