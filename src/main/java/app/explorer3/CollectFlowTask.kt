/*
 * Sends the given directions and navigation options, wrapped as a one-shot WithDirections value,
 * on the view model's loadingChannel.
 */
package app.explorer3

import app.explorer.intent.WithDirections
import app.files.ui.OneShotValue
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

suspend fun ResourceViewModel.collectFlowTask(errorInfo: NavDirections, navOptions: NavOptions) {
    loadingChannel.send(OneShotValue(WithDirections(errorInfo, navOptions)))
}
