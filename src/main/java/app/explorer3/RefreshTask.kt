package app.explorer3

/**
 * Runs [FileExplorerViewModel.checkPermission] with refresh enabled.
 */
internal class RefreshTask(
    private val viewModel: FileExplorerViewModel,
) {
    suspend fun run() {
        // Suspends until the permission check with refresh enabled completes.
        viewModel.checkPermission(true)
    }
}
