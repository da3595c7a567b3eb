/*
 * Gathers the brand domain and API key, the install identifier, the stored auth and refresh tokens
 * and a ping payload from the session view model. It passes them to restoreSession and stores
 * whatever comes back in the shared holder, which the caller reads after run returns.
 */
package app.login

import app.auth.usecase.AuthenticationServiceImpl
import app.brand2.BrandManager
import app.files.ui.AppUtils
import app.error.ErrorHolder
import kotlin.jvm.internal.Ref

class RequestAuthTokens(
    private val resultHolder: Ref.ObjectRef<ErrorHolder?>,
    private val loginParams: AccountSessionViewModel
) {
    suspend fun run() {
        val repository = loginParams.authenticationUsecase
        val context = loginParams.appContext
        val domain = BrandManager.getInstance(context).strings.defaultDomain
        val installId = AppUtils.getInstallIdentifier(context)
        val apiKey = BrandManager.getInstance(context).strings.authorisationApiKey
        val session = loginParams.accountEssentials
        // Either token is null when the session has no tokens, and it is passed on as null.
        val authToken = session.tokens?.authToken
        val refreshToken = session.tokens?.refreshToken
        val pingData = AppUtils.buildPingRequestJson(context)
        val oneShotValue = (repository as AuthenticationServiceImpl).restoreSession(
            zdApiUrl = domain,
            keyAccount = installId,
            tokenAccountAPI = apiKey,
            accountAuthToken = authToken,
            refreshToken = refreshToken,
            apiUrl = pingData
        )
        resultHolder.element = oneShotValue
    }

}
