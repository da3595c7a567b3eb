package app.explorer4

/**
 * Run when the explorer shows its empty state: the folder has finished loading, so the loading
 * flag that [ExplorerViewModel.getEvents] hands out goes down.
 */
class EmptyStateUpdater(private val viewModel: ExplorerViewModel) {
    fun update() {
        viewModel.loading.postValue(false)
    }
}
