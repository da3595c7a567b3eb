/*
 * Sends one FocusSearch event on the RootFileViewModel's channel when invoked.
 */
package app.explorer3

import app.explorer.intent.FocusSearch
import app.files.ui.OneShotValue

internal class SyncJob(private val model: RootFileViewModel) {
    suspend operator fun invoke() = model.channel.send(OneShotValue(FocusSearch.INSTANCE))
}
