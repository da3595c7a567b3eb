/*
 * Checks connectivity once, then either sends an OpenContainer for the file on errorFlow or, when
 * offline, sends a retry snackbar on navigationFlow.
 */
package app.explorer3

import com.calrizo.R

import app.branding.FileIconResources
import app.explorer.intent.OpenContainer
import app.explorer.intent.ShowSnackWithAction
import app.files.ui.OneShotValue
import app.files.ui.isNetworkAvailable
import com.calrizo.briefcase.domain.entity.FileEntity

internal class FileActionJob(
    private val viewModel: BriefcaseViewModel,
    private val presenter: app.branding.BrandedResources,
    private val file: FileEntity
) {
    suspend fun invoke() {
        val online = viewModel.applicationContext.isNetworkAvailable()

        if (online) {
            val container = OpenContainer(2131886086, file)
            // errorFlow has no buffer, so this suspends until the screen collects
            // errorMessageFlow.
            viewModel.errorFlow.send(OneShotValue(container))
        } else {
            // Strings are resolved here through the presenter, so the snackbar receives final text
            // rather than resource ids.
            val title = presenter.getStringResource(R.string.connectionWaiting)
            val action = presenter.getStringResource(R.string.retry)
            val action1 = ShowSnackWithAction(title, action)
            viewModel.navigationFlow.send(OneShotValue(action1))
        }
    }
}
