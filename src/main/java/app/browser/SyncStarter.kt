package app.browser

import app.explorer3.BriefcaseViewModel

internal class SyncStarter(private val owner: MusicUiController) {
    suspend fun run() {
        // Passes this controller with 0 to showErrorMessage.
        BriefcaseViewModel.showErrorMessage(owner, 0)
    }
}
