/*
 * Clears cached auth state and the local tokens, then asks the server to invalidate the previous
 * refresh token, sending the brand's API key and the install identifier.
 */
package account2

import app.brand2.BrandManager
import app.auth.usecase.AuthenticationServiceImpl
import app.files.ui.AppUtils

class RefreshTokenJob(private val repository2: AccountSession) {

    suspend fun run() {
        val repository = repository2
        val token = repository.tokens ?: return

        val authService = repository.repository
        authService.clearAuthCache()

        // The token is captured before token.clear(), so the request carries the value held
        // beforehand; a null token is sent as an empty string.
        val currentRefreshToken = repository.tokens?.refreshToken
        token.clear()

        val authorisationKey = BrandManager.getInstance(repository.context).strings.authorisation_api_key
        val installIdentifier = AppUtils.getInstallIdentifier(repository.context)
        (authService as AuthenticationServiceImpl).repository
            .invalidateTokens(
                refreshToken = currentRefreshToken.orEmpty(),
                clientHeader = authorisationKey,
                userAgent = installIdentifier
            )
    }
}
