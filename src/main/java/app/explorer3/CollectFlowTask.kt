package app.explorer3

import app.explorer.intent.WithDirections
import app.files.ui.OneShotValue
import routing.ErrorInfo
import routing.NavOptions

/**
 * Sends errorInfo and navOptions together as one WithDirections event.
 */
suspend fun ResourceViewModel.collectFlowTask(errorInfo: ErrorInfo, navOptions: NavOptions) {
    loadingChannel.send(OneShotValue(WithDirections(errorInfo, navOptions)))
}
