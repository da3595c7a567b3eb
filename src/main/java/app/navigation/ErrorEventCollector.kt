/*
 * Coroutine block that sends an ErrorMessage carrying the given message id, wrapped in
 * OneShotValue, through the explorer view model's lazily created channel.
 */
package app.navigation

import app.files.ui.OneShotValue
import app.navigation.events.ErrorMessage
import kotlinx.coroutines.CoroutineScope

class ErrorEventCollector constructor(private val messageId: Int, private val viewModel: ExplorerViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.channelLazy.value.send(OneShotValue(ErrorMessage(messageId)))
  }
}
