/*
 * Wraps the type id, the bundle and the NavOptions in one WithResId event and sends it on
 * loadingChannel for the screen to navigate with.
 */
package app.explorer3

import android.os.Bundle
import app.explorer.intent.WithResId
import app.files.ui.OneShotValue
import androidx.navigation.NavOptions

internal class OpenFileJob(
    private val viewModel: BriefcaseViewModel,
    private val type: Int,
    private val bundle: Bundle,
    private val navController: NavOptions
) {
    suspend fun invoke() {
        viewModel.loadingChannel.send(OneShotValue(WithResId(type, bundle, navController)))
    }
}
