package app.ui.sync

import app.files.ui.OneShotValue

/**
 * A missing or invalid account both send NoAccount; only a valid account reaches
 * prepareShareIntent.
 */
internal suspend fun ShareViewModel.accountCheckCoroutine() {
    uploadChannel.run {
        if (accountService.getAccount() == null) {
            send(OneShotValue(NoAccount()))
        } else if (accountService.isAccountValid()) {
            prepareShareIntent()
        } else {
            send(OneShotValue(NoAccount()))
        }
    }
}
