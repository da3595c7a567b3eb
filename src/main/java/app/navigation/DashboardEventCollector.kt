/*
 * Coroutine block that sends one LoadingEvent carrying -1, wrapped in OneShotValue, into the
 * authentication view model's channel.
 */
package app.navigation

import app.navigation.events.LoadingEvent
import app.files.ui.OneShotValue
import kotlinx.coroutines.CoroutineScope

class DashboardEventCollector
(private val viewModel: AuthenticationViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.channel.send(OneShotValue(LoadingEvent(-1)))
  }
}
