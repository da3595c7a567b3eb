/*
 * Sends a single Idle event on the RootFileViewModel's channel when invoked.
 */
package app.explorer3

import app.explorer.intent.Idle
import app.files.ui.OneShotValue

internal class NavigateJob(private val model: RootFileViewModel) {

    suspend operator fun invoke() {
        model.channel.send(OneShotValue(Idle.INSTANCE))
    }
}
