/*
 * Coroutine block that sends LoadingEvent(-5), waits for the account session to sync with the
 * server, and then sends LoadingHidden followed by DashboardReady, each as a OneShotValue.
 */
package app.navigation

import account2.AccountSession
import app.files.ui.OneShotValue
import app.navigation.events.DashboardReady
import app.navigation.events.LoadingHidden
import app.navigation.events.LoadingEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DashboardNavigationCollector
(private val viewModel: AuthenticationViewModel) : suspend (CoroutineScope) -> Unit {

  /** The form the Java dialog listener calls, with a continuation argument that is not used. */
  constructor(viewModel: AuthenticationViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.channel.send(OneShotValue(LoadingEvent(-5)))
    // The cast assumes accountSessionType holds a Lazy of AccountSession, and reading value
    // creates it on first use. If syncWithServer throws, the two closing events are never sent.
    @Suppress("UNCHECKED_CAST")
    (viewModel.accountSessionType as Lazy<AccountSession>).value.syncWithServer()
    viewModel.channel.send(OneShotValue(LoadingHidden))
    viewModel.channel.send(OneShotValue(DashboardReady))
  }
}
