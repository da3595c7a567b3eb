/*
 * Picks the first matching case: an invalid account sends NoNetwork on rootFileChannel, a false
 * J.D(application) shows the loading dialog, and otherwise a login-failure toast is sent before
 * account loading restarts.
 */
package app.ui.sync

import com.calrizo.R

import app.explorer.intent.ShowBrandedToast
import app.files.ui.OneShotValue
import w9.J

internal suspend fun ShareViewModel.networkCheckCoroutine() {
    when {
        !getAccountService().isAccountValid() -> {
            rootFileChannel.send(OneShotValue(NoNetwork))
        }

        !J.D(application) -> {
            showLoadingDialog()
        }

        // Report the failed login, then start loading the account again
        else -> {
            dialogChannel.send(OneShotValue(ShowBrandedToast(R.string.couldNotLogin)))
            startLoadingAccount()
        }
    }
}
