/*
 * Runs the adapter's refreshItems as a single suspend call.
 */
package app.explorer.ui

class RefreshTask(
    private val adapter: FileExplorerAdapter
) {

    suspend operator fun invoke() {
        adapter.refreshItems()
    }
}
