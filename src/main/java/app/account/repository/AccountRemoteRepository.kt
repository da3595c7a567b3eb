package app.account.repository

import account.AccountDao
import app.account.api.AccountApi
import app.mapping3.BackupSetListConverter
import app.repository.BaseRepository
import com.google.gson.Gson

/**
 * The accounts that others share with the user: the web service, the local account table that
 * caches them, the Gson that reads the service's JSON, and the mapper from the stored accounts to
 * the list's items. AccountListSource (kind 0) runs the fetch, cache and mapping steps over these.
 */
class AccountRemoteRepository(
    @JvmField val api: AccountApi,
    @JvmField val dao: AccountDao,
    @JvmField val gson: Gson,
    @JvmField val mapper: BackupSetListConverter
) : BaseRepository(), RemoteSource
