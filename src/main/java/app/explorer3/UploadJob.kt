/*
 * Sends a WithDestinationTabAndArguments event naming Tab2.UPLOAD, with the given bundle, on the
 * view model's loadingChannel.
 */
package app.explorer3

import android.os.Bundle
import app.explorer.intent.WithDestinationTabAndArguments
import app.files.ui.OneShotValue
import tabs.Tab2

internal class UploadJob(
    private val viewModel: BriefcaseViewModel,
    private val bundle: Bundle
) {
    suspend fun invoke() {
        viewModel.loadingChannel
            .send(OneShotValue(WithDestinationTabAndArguments(Tab2.UPLOAD, bundle)))
    }
}
