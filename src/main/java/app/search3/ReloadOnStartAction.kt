/*
 * Calls the search view model's permission check with false as its flag.
 */
package app.search3

class ReloadOnStartAction(
    private val viewModel: SearchViewModel
) {
    suspend fun run() {
        viewModel.checkPermission(false)
    }
}
