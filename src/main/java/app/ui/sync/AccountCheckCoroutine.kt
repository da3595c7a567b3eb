/*
 * Sends NoAccount on uploadChannel when there is no cached account or no tokens; with both
 * present, it calls prepareShareIntent.
 */
package app.ui.sync

import app.files.ui.OneShotValue

internal suspend fun ShareViewModel.accountCheckCoroutine() {
    uploadChannel.run {
        if (getAccountService().loadCachedAccount() == null) {
            send(OneShotValue(NoAccount()))
        } else if (getAccountService().tokens != null) {
            prepareShareIntent()
        } else {
            send(OneShotValue(NoAccount()))
        }
    }
}
