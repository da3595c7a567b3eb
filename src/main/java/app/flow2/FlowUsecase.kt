package app.flow2

import kotlinx.coroutines.flow.Flow

/**
 * Reads a list from the server as a flow of results (loading, then the list or an error);
 * RepositoryFlowUsecase reads the accounts shared with the user.
 */
interface FlowUsecase {
    suspend fun fetchItems(userSecret: String, forceUpdate: Boolean): Flow<Any?>
}
