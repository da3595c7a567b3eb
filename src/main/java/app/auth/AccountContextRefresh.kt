package app.auth

import account.AccountContext
import app.auth.usecase.AuthRepository
import app.auth.usecase.AuthenticationServiceImpl
import app.brand2.BrandManager
import app.error.ErrorHolder
import app.error.Success
import app.files.ui.getInstallIdentifier
import com.calrizo.authentication.domain.entity.TokenEntity
import org.koin.java.KoinJavaComponent

/**
 * Exchanges the session's refresh token for new tokens and keeps them in the session (and its
 * AccountManager account). [domain] is the brand's domain that the session was opened on; the
 * token service is the same for every domain.
 */
suspend fun AccountContext.refreshToken(refreshToken: String, domain: String): ErrorHolder {
    val service = accountSettings
        ?: KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java) as AuthenticationServiceImpl
    val apiKey = BrandManager.getInstance(context).strings.authorisation_api_key
    val result = service.fetchTokensByRefreshToken(refreshToken, apiKey, getInstallIdentifier(context))
    if (result is Success) {
        accountEssentials.tokens = result.data as TokenEntity?
        accountEssentials.persistTokens()
    }
    return result
}
