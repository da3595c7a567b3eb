/*
 * Shows progress, then stops if there is no network or the code is invalid. A non-blank
 * headerStatus is used as the password with the username to log in; otherwise finishedStatus is
 * set and an error message is emitted.
 */
package app.login

import app.files.ui.OneShotValue
import f5.ErrorMessage
import f5.ShowProgress

class SubmitTwoFactorCode(private val viewModel: MainLoginViewModel) {
    suspend fun run() {
        viewModel.eventFlow.emit(OneShotValue(ShowProgress))
        if (!viewModel.checkNetworkConnection()) return

        if (viewModel.isCodeValid()) {
            if (viewModel.headerStatus.value.isNullOrBlank().not()) {
                val login = viewModel.username.value
                val password = viewModel.headerStatus.value
                // The blank check does not narrow the types, so both values are checked for null
                // again.
                if (login != null && password != null) {
                    viewModel.eventFlow.emit(OneShotValue(ShowProgress))
                    viewModel.login(login, password)
                }
            } else {
                viewModel.finishedStatus.value = true
                val errorText = viewModel.dataSource.getString(2132083040)
                viewModel.eventFlow.emit(OneShotValue(ErrorMessage(errorText)))
            }
        }
    }
}
