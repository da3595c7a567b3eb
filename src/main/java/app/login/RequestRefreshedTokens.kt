/*
 * Builds the same restore-session request, but reads its context, tokens and use case from the
 * main login view model. The result overwrites the shared holder, which LoginFlow inspects once
 * run returns.
 */
package app.login

import app.auth.usecase.AuthenticationServiceImpl
import app.brand2.BrandManager
import app.error.ErrorHolder
import app.files.ui.AppUtils
import kotlin.jvm.internal.Ref

class RequestRefreshedTokens(
    private val resultHolder: Ref.ObjectRef<ErrorHolder?>,
    private val viewModel: MainLoginViewModel
) {
    suspend fun run() {
        val context = viewModel.context
        val domain = BrandManager.getInstance(context).strings.defaultDomain
        val installId = AppUtils.getInstallIdentifier(context)
        val apiKey = BrandManager.getInstance(context).strings.authorisationApiKey
        val session = viewModel.accountEssentials
        val authToken = session.tokens?.authToken
        val refreshToken = session.tokens?.refreshToken
        val pingData = AppUtils.buildPingRequestJson(context)
        // The use case is cast to the concrete implementation to reach restoreSession, so any
        // other implementation makes this cast throw ClassCastException.
        resultHolder.element = (viewModel.authenticationUsecase as AuthenticationServiceImpl).restoreSession(
            zdApiUrl = domain,
            keyAccount = installId,
            tokenAccountAPI = apiKey,
            accountAuthToken = authToken,
            refreshToken = refreshToken,
            apiUrl = pingData
        )
    }

}
