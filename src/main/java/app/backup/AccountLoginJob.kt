/*
 * Logs in with the given username and password. It shows a dialog, loads the cached account and
 * runs DomainAccountLoginJob on the IO dispatcher. The result then becomes a dialog event, an
 * error event or an action result on the controller.
 */
package app.backup

import app.error.AuthErrorType
import app.error.ErrorInfo
import app.error.ParcelableError
import app.error.Success
import app.error.Timeout2
import app.explorer.intent.ShowError
import app.files.ui.OneShotValue
import app.ui.events.ShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AccountLoginJob(private val controller: BackupViewModel2,private val username: String, private val password: String) {
	suspend fun run() {
		controller.pendingEvents.send(OneShotValue(ShowDialog(-5)))
		// With no cached account the job returns after the dialog event has already been sent, and
		// no result is sent.
		val acc = controller.accountEssentials.loadCachedAccount() ?: return

		// Only the login call runs on Dispatchers.IO; the branches below resume on the caller's
		// context.
		when (val ret = withContext(Dispatchers.IO) { DomainAccountLoginJob(controller,acc,username, password).invoke() }) {
			is Success -> {
				// only an explicit false means the credentials were rejected
				if (ret.data as Boolean? != false) {
					controller.sendActionResult(-1,controller.savedStateHandle.get<String>("key_saved_device_name"))
				} else {
					controller.pendingEvents.send(OneShotValue(ShowDialog(2)))
				}
			}
			is ParcelableError -> {
				controller.actionResults.send(OneShotValue(ShowError(ret)))
				controller.sendActionResult(-2, null)
			}
			is ErrorInfo -> {
				// A timeout only shows a Timeout2 error and sends no action result. Any other
				// reason sends -2 with no payload, as the ParcelableError branch does.
				if (ret.reason == AuthErrorType.TIMEOUT) {
					val error = Timeout2()
					controller.actionResults.send(OneShotValue(ShowError(error)))
				} else {
					controller.sendActionResult(-2, null)
				}
			}
		}
	}
}
