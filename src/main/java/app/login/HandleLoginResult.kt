/*
 * Restores the account session on the IO dispatcher and applies the returned account and tokens
 * when the call succeeds. It then publishes the outcome, whether success or error, as a one-shot
 * login event.
 */
package app.login

import app.error.Success
import app.error.ErrorHolder
import com.calrizo.authentication.domain.entity.UserAccountWithTokensEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.files.ui.OneShotValue
import kotlin.jvm.internal.Ref

class HandleLoginResult(
    private val resultHolder: Ref.ObjectRef<ErrorHolder?>,
    private val loginParams: AccountSessionViewModel,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val updateTokensUseCase = RequestAuthTokens(resultHolder, loginParams)
            updateTokensUseCase.run()
        }
        // The holder is read only after withContext returns, so it holds the result of this call.
        val result = resultHolder.element
        if (result is Success) {
            loginParams.accountEssentials.applyUserSession(result.data as UserAccountWithTokensEntity)
        }
        loginParams.loginError.value = OneShotValue(resultHolder.element)
    }
}
