/*
 * Retrying sync just calls showLoadingDialog, with no other step.
 */
package app.ui.sync

internal suspend fun ShareViewModel.retrySyncCoroutine() {
    showLoadingDialog()
}
