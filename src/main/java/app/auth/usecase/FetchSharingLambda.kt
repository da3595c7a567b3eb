/*
 * Keeps the six values given at construction and, when invoked, passes them unchanged to
 * restoreSession on the repository and returns its result.
 */
package app.auth.usecase

class FetchSharingLambda(
    private val repository: AuthenticationServiceImpl,
    private val rootId: String,
    private val path: String,
    private val name: String,
    private val token: String,
    private val subDomain: String,
    private val subToken: String,
) {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend operator fun invoke() =
        repository.restoreSession(
            rootId = rootId,
            path = path,
            name = name,
            token = token,
            subDomain = subDomain,
            subToken = subToken
        )
}
