/*
 * Runs the pre-login checks and launches LoadAccountLambda on the main dispatcher only if both
 * network and email pass, keeping the job in loginJob.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.events.LoginAttemptEvent
import app.files.ui.OneShotValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckAndLoadLambda(private val viewModel: AccountLoginViewModel) {
    suspend operator fun invoke() {
        // Sent before any check, so every attempt is reported even when it stops early.
        viewModel.eventChannel2.send(OneShotValue(LoginAttemptEvent))
        if (!viewModel.checkNetworkConnection()) return
        viewModel.isEmailValid().takeIf { it } ?: return
        val coroutineScope = viewModel.viewModelScope
        viewModel.loginJob = coroutineScope.launch(Dispatchers.Main) {
            LoadAccountLambda(viewModel)()
        }
    }
}
