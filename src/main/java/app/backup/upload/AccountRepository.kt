package app.backup.upload

import app.error.ErrorHolder
import kotlinx.coroutines.flow.Flow

/**
 * The backup sets of the account, as the list of the devices screen shows them.
 */
interface AccountRepository {
    /**
     * The backup sets of [str] (the domain), fetched again from the server when [z] is true: the
     * linked sets, then a divider, then the others.
     */
    suspend fun fetchBackupSets(str: String?, z: Boolean): Flow<ErrorHolder>
}
