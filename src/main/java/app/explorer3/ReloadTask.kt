package app.explorer3

/**
 * Runs [FileExplorerViewModel.checkPermission] with refresh enabled.
 */
internal class ReloadTask(
    private val viewModel: FileExplorerViewModel,
) {
    suspend fun run() {
        // Same call as RefreshTask: a permission check with refresh enabled.
        viewModel.checkPermission(true)
    }
}
