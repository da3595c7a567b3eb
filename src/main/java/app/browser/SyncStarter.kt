package app.browser

import app.explorer3.BriefcaseViewModel

internal class SyncStarter(private val owner: MusicUiController) {
    suspend fun run() {
        // Shows the default error message (the connection one) for this controller.
        owner.showErrorMessage()
    }
}
