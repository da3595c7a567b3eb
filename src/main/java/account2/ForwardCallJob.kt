/*
 * Suspends until the session's fetchAccountEntity returns its result.
 */
package account2

class ForwardCallJob(private val repository: AccountSession) {

    suspend fun run() =
        repository.fetchAccountEntity()
}
