package app.navigation

import account2.AccountSession
import app.files.ui.OneShotValue
import com.calrizo.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import logout.Dismissed
import logout.LogoutFailed
import logout.ReauthRequired
import timber.log.Timber

/**
 * The logout of the signed-in account (AuthenticationViewModel.logout): revokes the session's
 * tokens on the server and removes the account, then clears what the account left on the device.
 * The logout dialog hears how it went on the view model's logout states: the login to sign in
 * again, or the failure, and in either case its end.
 */
class LogoutJob(private val viewModel: AuthenticationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val session = (viewModel.accountSessionType as Lazy<AccountSession>).value
        try {
            session.revokeSession()
            session.logout()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Logout failed")
            viewModel.logoutChannel.send(OneShotValue(LogoutFailed(R.string.dialog_title_error, R.string.error_operation_aborted)))
            viewModel.logoutChannel.send(OneShotValue(Dismissed))
            return
        }
        viewModel.logoutChannel.send(OneShotValue(ReauthRequired))
        viewModel.logoutChannel.send(OneShotValue(Dismissed))
    }
}
