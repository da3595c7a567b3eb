/*
 * Sends AccountLoading as a one-shot value on rootFileChannel, suspending until it is accepted.
 */
package app.ui.sync

import app.files.ui.OneShotValue

internal suspend fun ShareViewModel.statusUpdateCoroutine() {
    rootFileChannel.send(OneShotValue(AccountLoading))
}
