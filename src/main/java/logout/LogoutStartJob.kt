package logout

import app.navigation.AuthenticationViewModel

/**
 * Starts the logout of the signed-in account on the logout dialog's view model, which reports
 * its course on its logout state.
 */
class LogoutStartJob(private val viewModel: AuthenticationViewModel) {

    suspend operator fun invoke() {
        viewModel.logout()
    }
}
