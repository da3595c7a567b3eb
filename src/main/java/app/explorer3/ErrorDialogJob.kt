/*
 * When online, this asks for the resume bottom sheet on dialogFlow; when offline, it sends an
 * error-title message with network info on navigationFlow instead.
 */
package app.explorer3

import com.calrizo.R

import app.explorer.intent.ResumeWhenConnected
import app.explorer.intent.ShowMessage
import app.files.ui.OneShotValue

internal class ErrorDialogJob(
    private val viewModel: BriefcaseViewModel
) {
    suspend fun invoke() {
        // Through isOnline, connectivity is checked once per call.
        return if (viewModel.isOnline) {
            val action = ResumeWhenConnected(R.id.layout_default_bottom_sheet, R.id.resume)
            viewModel.dialogFlow.send(OneShotValue(action))
        } else {
            viewModel.navigationFlow
                .send(
                    OneShotValue(
                        ShowMessage(R.string.errorTitle, R.string.network_info)
                    )
                )
        }
    }
}
