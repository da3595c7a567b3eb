package backup.upload

import com.calrizo.R
import app.backup7.BackupManager

/**
 * Looks up the backup root file id for the cached account.
 */
class FetchAccountTokenTask(private val owner: BackupSyncCoordinator) {

    suspend fun run(): Unit? {
        // With no cached account, this returns null and leaves lastError untouched. Unit means the
        // lookup ran.
        val entity = owner.accountEssentials.loadCachedAccount() ?: return null
        owner.lastError = (owner.fileScanner as BackupManager).getBackupRootFileId(owner.preferences.getAccountToken(), entity.subDomain, entity.accountId, owner.preferences.getString(R.string.preference_backup_workid))
        return Unit
    }
}
