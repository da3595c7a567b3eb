/*
 * Fetches an account's backup sets as a flow of ErrorHolder and passes each upstream emission
 * through BackupSetFilter, so successes arrive sorted and grouped.
 */
package app.backup.upload

import app.error.ErrorHolder
import app.remote.AccountListSource
import app.task.BackupSetDataSource
import app.task.DevicesRepository
import app.error.UnknownException
import logging.logError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch

class RepositoryBackupSource(repository: BackupSetDataSource) : AccountRepository {
    val repository: BackupSetDataSource = repository

    override suspend fun fetchBackupSets(str: String?, z: Boolean): Flow<ErrorHolder> {
        val devicesRepository = repository as DevicesRepository
        val backupSets = AccountListSource(devicesRepository, z, str, 1).toFlow()
        // catch handles failures from the source and from the filter: it logs them and ends the
        // flow with UnknownException instead of rethrowing.
        return flow { backupSets.collect(BackupSetFilter(this)) }.catch { error ->
            logError(error, "Fetching backup sets Flow failed")
            emit(UnknownException())
        }
    }
}
