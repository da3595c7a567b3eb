/*
 * Completes a successful login by storing the session and resetting the header, then publishing
 * the result to loginStatus and onDataResult.
 */
package app.login

import app.error.ErrorHolder
import app.error.Success
import app.files.ui.OneShotValue
import com.calrizo.authentication.domain.entity.UserAccountWithTokensEntity

class SaveAccountLambda(
    private val viewModel: BaseLoginViewModel,
    private val account: ErrorHolder,
) {
    suspend operator fun invoke() {
        // Requires a Success wrapping a UserAccountWithTokensEntity; anything else fails the cast.
        viewModel.accountEssentials.applyUserSession((account as Success).data as UserAccountWithTokensEntity)
        viewModel.resetHeader()
        viewModel.loginStatus.value = OneShotValue(account)
        viewModel.onDataResult(account)
    }
}
