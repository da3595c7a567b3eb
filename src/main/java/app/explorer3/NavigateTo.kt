package app.explorer3

import android.os.Bundle
import androidx.navigation.NavOptions
import app.explorer.intent.WithResId
import app.files.ui.OneShotValue

/**
 * Navigates the screen's nav host to [destinationId] with [args] and [options]: the command goes
 * on the view model's navigation channel, which the container (CoreBaseActivity's
 * ActivityNavigationJob) applies to its NavController.
 */
suspend fun BriefcaseViewModel.navigateTo(destinationId: Int, args: Bundle?, options: NavOptions?) {
    navigationFlow.send(OneShotValue(WithResId(destinationId, args, options)))
}
