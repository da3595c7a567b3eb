package app.flow2

/**
 * Reads a list from the server as a flow of results (loading, then the list or an error);
 * RepositoryFlowUsecase reads the accounts shared with the user. Koin hands it on as the
 * [RepositoryFlowSource] it is.
 */
interface FlowUsecase : RepositoryFlowSource
