/*
 * Sends a single CloseSearch event on the RootFileViewModel's channel when invoked.
 */
package app.explorer3

import app.explorer.intent.CloseSearch
import app.files.ui.OneShotValue

internal class ReloadJob(private val model: RootFileViewModel) {
    suspend operator fun invoke() {
        model.channel.send(OneShotValue(CloseSearch.INSTANCE))
    }
}
