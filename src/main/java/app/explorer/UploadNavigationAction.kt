package app.explorer

import android.os.Bundle
import app.explorer.intent.WithDestinationTabAndArguments
import app.files.ui.OneShotValue
import app.navigation.ExplorerViewModel
import kotlinx.coroutines.CoroutineScope
import tabs.Tab2

/** The dashboard's upload item: opens the upload tab with the bundle as its arguments. */
class UploadNavigationAction(
    private val viewModel: ExplorerViewModel,
    private val bundle: Bundle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigate(WithDestinationTabAndArguments(Tab2.UPLOAD, bundle))
    }
}
