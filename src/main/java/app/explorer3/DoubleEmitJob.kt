/*
 * Sends ShowSearchResults and then Empty on the model's channel, in that order, with the second
 * send waiting for the first to finish.
 */
package app.explorer3

import app.explorer.intent.Empty
import app.explorer.intent.ShowSearchResults
import app.files.ui.OneShotValue

internal class DoubleEmitJob(private val model: RootFileViewModel) {

    suspend operator fun invoke() {
        model.channel.send(OneShotValue(ShowSearchResults.INSTANCE))
        model.channel.send(OneShotValue(Empty.INSTANCE))
    }
}
