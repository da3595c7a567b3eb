/*
 * Refreshes the stored session on the IO dispatcher, then picks the next step from the result left
 * in the shared holder. A null result and any failure both set isLaunched and navigate with the
 * same action; a failure also reports its error info after a 100 ms pause. On success the session
 * is applied, and a pending launch action, if there is one, is handed to twoFaStatus as a one-shot
 * value.
 */
package app.login

import app.error.ErrorHolder
import app.error.Success
import com.calrizo.authentication.domain.entity.UserAccountWithTokensEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.files.ui.OneShotValue
import kotlin.jvm.internal.Ref
import r0.NavigationAction

class LoginFlow(
    private val resultHolder: Ref.ObjectRef<ErrorHolder?>,
    private val viewModel: MainLoginViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val requestRefreshedTokens = RequestRefreshedTokens(resultHolder, viewModel)
            requestRefreshedTokens.run()
        }

        // Null is handled before the when, so the else branch below only gets non-null results
        // that are not Success.
        if (resultHolder.element == null) {
            viewModel.isLaunched = true
            viewModel.onNavigationEvent(NavigationAction(2131427385))
            return
        }

        when (val result = resultHolder.element) {
            is Success<*> -> {
                viewModel.accountEssentials.applyUserSession(result.data as UserAccountWithTokensEntity)
                viewModel.launchAction?.let {
                    viewModel.twoFaStatus.value = OneShotValue(it)
                }
            }

            else -> {
                viewModel.isLaunched = true
                viewModel.onNavigationEvent(NavigationAction(2131427385))

                resultHolder.element?.let {
                    val errorInfo = it.getErrorInfo()
                    delay(100)
                    viewModel.handleError(errorInfo)
                }
            }
        }
    }
}
