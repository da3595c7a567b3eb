/*
 * Reads the account token, affiliate id and server URL from the coordinator's preferences. It then
 * passes them, with the file id and the path segments of the entity's URI, to uploadBackupFile.
 */
package backup.upload

import com.calrizo.R
import com.calrizo.backup.domain.entity.BackupUploadFileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.backup7.BackupManager

/**
 * One unit of backup work for a single local file, run by the backup manager on the IO dispatcher.
 */
class UploadFileTask(private val owner: BackupSyncCoordinator, private val entity: BackupUploadFileEntity,
    private val fileId: Long) {

    suspend fun run(): Any? {
        val safeManager = owner.backupManager as BackupManager
        val safeToken = owner.preferences.getString(R.string.preference_account_token)
        val safeAffiliateId = owner.preferences.getString(R.string.preference_subscription_affiliate_id)
        val safeUrl = owner.preferences.getString(R.string.preference_backup_server_url)
        val safeSegments = entity.uri.pathSegments; val safeTitle = entity.displayName
        // The preference reads above run on the caller's dispatcher. Only the upload call moves to
        // IO, and its result is returned unchanged.
        return withContext(Dispatchers.IO) {
            safeManager.uploadBackupFile(fileId, safeSegments, safeToken, safeAffiliateId, safeUrl)
        }
    }
}
