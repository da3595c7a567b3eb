package app.flow2

import kotlinx.coroutines.flow.Flow

/**
 * The shared-accounts list as the sync module's Koin definitions hand it to the sharing screen's
 * view model (RepositoryFlowUsecase, through [FlowUsecase]).
 */
interface RepositoryFlowSource {
    suspend fun fetchItems(userSecret: String, cached: Boolean): Flow<Any?>

    /** Drops the shared accounts stored from the last load. */
    suspend fun clearCache()
}
