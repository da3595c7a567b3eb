/*
 * Sends the given text as a ShowSnackWithAnchor event on the BrowserViewModel's navigationFlow;
 * the text is passed as it is and is not looked up as a resource.
 */
package app.explorer3

import app.browser.BrowserViewModel
import app.explorer.intent.ShowSnackWithAnchor
import app.files.ui.OneShotValue

internal class ShowTextJob(
    private val repository: BrowserViewModel,
    private val text: String
) {
    suspend operator fun invoke() {
        repository.navigationFlow
            .send(
                OneShotValue(
                    ShowSnackWithAnchor(
                        text
                    )
                )
            )
    }
}
