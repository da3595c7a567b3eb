package app.search3

/**
 * Start-time action whose whole work is a single reload call.
 */
class ReloadOnStartAction(
    private val viewModel: SearchActivityScreenViewModel
) {
    suspend fun run() {
        viewModel.reload(false)
    }
}
