/*
 * Waits on ResourceViewModel.waitForConnection and, only when it returns false, builds and sends
 * the explorer menu on the IO dispatcher.
 */
package app.explorer4

import app.explorer3.ResourceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadPermissionChecker(private val viewModel: ExplorerViewModel) {
    suspend fun check() {
        val hasPermission = ResourceViewModel.waitForConnection(viewModel)
        if (!hasPermission) {
            withContext(Dispatchers.IO) {
                ExplorerMenuBuilder(viewModel).build()
            }
        }
    }
}
