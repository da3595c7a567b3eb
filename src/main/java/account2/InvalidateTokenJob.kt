/*
 * Drops the stored auth token from the system account manager and clears the saved refresh and
 * session tokens. It then always runs the refresh-token job on IO.
 */
package account2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvalidateTokenJob(private val repository: AccountSession) {

    suspend fun run() {
        repository.tokens?.let { tokenEntity ->
            repository.accountManager
                .invalidateAuthToken(repository.context.packageName, tokenEntity.authToken)
            repository.legacyAccountStore.accountManager
                .setUserData(repository.androidAccount, "refreshToken", null)
            repository.legacyAccountStore.accountManager
                .setUserData(repository.androidAccount, "SessionToken", null)
        }

        // This runs even when no tokens exist, and RefreshTokenJob then returns early.
        withContext(Dispatchers.IO) {
            RefreshTokenJob(repository).run()
        }
    }
}
