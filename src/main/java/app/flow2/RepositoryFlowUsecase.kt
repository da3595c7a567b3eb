/*
 * Exposes an account-list source as a flow of results and clears cached shared accounts. Both
 * methods require the repository to be a RepositoryImpl, since they cast to it.
 */
package app.flow2

import app.error.UnknownException
import logging.logError
import app.remote.AccountListSource
import app.account.repository.RemoteSource as Repository
import app.account.repository.AccountRemoteRepository as RepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class RepositoryFlowUsecase(
    private val repository: Repository
) : FlowUsecase {

    override suspend fun fetchItems(
        userSecret: String,
        cached: Boolean
    ): Flow<Any?> {
        val upstream =
                AccountListSource(repository as RepositoryImpl, cached, userSecret, 0).load()
        return flow<Any?> {
            upstream.collect(ResultCollector(this))
        }.catch { error ->
            logError(error, "Fetching shared accounts Flow failed")
            // Errors become a value rather than an exception: collectors get one UnknownException
            // after the log, then the flow completes.
            emit(UnknownException())
        }
    }

    override suspend fun clearCache() {
        (repository as RepositoryImpl).dao.deleteSharedAccounts()
    }
}
