package app.auth.usecase

import app.error.ErrorHolder
import com.calrizo.authentication.data.dto.DeviceInfoDTO
import com.calrizo.authentication.domain.entity.AccountEntity
import java.util.concurrent.CompletableFuture

/**
 * Sign-in and session use cases: obtaining tokens, restoring and clearing the session, the cached
 * account and the password reset. AuthenticationServiceImpl is the implementation.
 */
interface AuthRepository {

    /**
     * Exchanges the stored tokens for a new session on a background thread, for callers that
     * cannot suspend (the system account authenticator).
     */
    fun authenticateAsync(
        domain: String,
        accessToken: String?,
        apiKey: String,
        refreshToken: String?,
        zdApiUrl: String?,
        subscriptionType: String?
    ): CompletableFuture<ErrorHolder>

    /**
     * Signs in with username and password; on success the result holds a
     * UserAccountWithTokensEntity.
     */
    suspend fun fetchUserAccountWithTokens(
        apiUrl: String?,
        zdApiUrl: String?,
        usageType: DeviceInfoDTO?,
        username: String,
        password: String,
        apiKey: String,
        platformId: String
    ): ErrorHolder

    /**
     * Removes the tokens that have expired from the local account table.
     */
    suspend fun clearAuthCache()

    /**
     * The account cached in the local table; on success the result holds an AccountEntity.
     */
    suspend fun fetchAccountById(accountId: Int): ErrorHolder

    /**
     * Stores the account and its white-label features in the local table.
     */
    suspend fun saveAccount(account: AccountEntity): ErrorHolder

    /**
     * Brings the local account table in line with the signed-in account: cached accounts of
     * anyone else are removed.
     */
    suspend fun syncAccounts()

    /**
     * Forgets the local session: the cached accounts and their tokens.
     */
    suspend fun clearSession()

    /**
     * Asks the web service to send a password reset to [email].
     */
    suspend fun resetPassword(domain: String, accountId: Int, email: String): ErrorHolder
}
