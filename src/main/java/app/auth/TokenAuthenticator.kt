/*
 * Decides whether OkHttp retries a request that got an authentication challenge. It caps retries
 * by walking the priorResponse chain and skips responses that carry the OTP header. Otherwise,
 * while holding the AccountContext's monitor, it reads the stored refresh token and starts a
 * refresh on a new background scope.
 */
package app.auth

import account.AccountContext
import app.brand2.BrandManager
import app.error.ErrorHolder
import app.error.ErrorInfo
import app.error.Success
import com.calrizo.authentication.domain.entity.TokenEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.java.KoinJavaComponent.inject

class TokenAuthenticator : Authenticator {
    private val sessionManagerLazy: Lazy<AccountContext> = inject(AccountContext::class.java)

    override fun authenticate(route: Route?, response: Response): Request? {
        // Give up once the request has already been retried more than once.
        var retryCount: Int = 0
        // Each priorResponse link is one earlier attempt: a chain of two links gives retryCount 2,
        // which exceeds 1, so the method returns null.
        var priorResponse = response.priorResponse
        while (priorResponse != null) {
            retryCount++
            priorResponse = priorResponse.priorResponse
        }
        if (retryCount > 1) {
            return null
        }
        // Responses carrying the OTP header are not retried
        if (response.header("X-Calrizo-OTP") != null) {
            return null
        }
        val sessionManager: AccountContext
        sessionManager = sessionManagerLazy.value
        // Locking on the shared AccountContext serializes reading the token and replacing
        // coroutineScope across concurrent calls.
        val updateResult: ErrorHolder = synchronized(sessionManager) {
            val domain: String = BrandManager.getInstance(sessionManager.context).strings.domain
            // get the refresh token
            val storedRefreshToken: String? = sessionManager.accountEssentials.tokens?.refreshToken
            if (storedRefreshToken != null) {
                sessionManager.coroutineScope = CoroutineScope(Dispatchers.Default)
                var error: ErrorHolder = Success(TokenEntity(null, null))
                // Refresh the session in the background
                sessionManager.coroutineScope.launch {
                    error = sessionManager.refreshToken(storedRefreshToken, domain)
                }
                // launch returns without waiting, so the block yields whatever error holds at that
                // moment, while the coroutine assigns the refresh result later.
                error
            } else {
                ErrorInfo()
            }
        }
        if (updateResult is Success) {
            // The copy keeps the original URL, headers and body, and returning null elsewhere
            // tells OkHttp to stop retrying.
            return response.request.newBuilder()
                .build()
        }
        return null
    }
}
