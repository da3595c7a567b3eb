/*
 * Coroutine block that sends one DashboardReset, wrapped in OneShotValue, into the channel
 * returned by the explorer view model's resetChannel.
 */
package app.navigation

import app.files.ui.OneShotValue
import app.navigation.events.DashboardReset
import kotlinx.coroutines.CoroutineScope

class DashboardResetCollector
(private val viewModel: ExplorerViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {

    viewModel.resetChannel().send(OneShotValue(DashboardReset))
  }
}
