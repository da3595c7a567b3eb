/*
 * Enabling calls prepareShareIntent, and disabling restarts account loading through
 * startLoadingAccount.
 */
package app.ui.sync

internal suspend fun ShareViewModel.toggleSyncCoroutine(enabled: Boolean) {
    if (enabled) {
        prepareShareIntent()
    } else {
        startLoadingAccount()
    }
}
